/*
 * Stand-in for the payment endpoints of the app's backend (payments v1, QR-code payment, the
 * payment provider's endpoints that the backend fronts, the external payment page). The work is
 * done in memory on StubServer.state:
 *   "mainscreen.balances" (the main screen part's balances): a payment is taken from the
 *                        user's (employee id's) balance of the site's type, else from the
 *                        employee's first benefit balance, and both its balance and
 *                        available_balance drop
 *   "payments.taken"     List<Map>              every payment taken, as the app's PaymentDto JSON
 *                                               (newest last; the history part reads it)
 *   "payments.qrCodes"   Map<String, QrSession>  QR codes shown to a cashier and their state
 * A cashier (the test, through charge()) scans a shown code with an amount: the code then needs
 * the user's confirmation or is paid at once. A payment over the balance fails with
 * INSUFFICIENT_BENEFIT_BALANCE, a non-positive or malformed amount with WRONG_AMOUNT.
 * At a site that offers an external payment (offerExternalPayment), an amount over the balance
 * may be paid in part from the benefit and the rest on the external payment page
 * (/stub/payer/pay), which takes the payment and returns to the app's fi.velriria://psp link.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentsEndpoints implements StubServer.Endpoints {

    /** The employee id (benefit funding source) the stand-in knows from the start. */
    public static final long DEFAULT_EMPLOYEE_ID = 1L;
    public static final String CURRENCY = "EUR";
    /** How long a shown QR code stays valid. */
    public static long qrCodeLifetimeSeconds = 300;

    private static final AtomicLong IDS = new AtomicLong(5000);

    /** One QR code shown to a cashier. */
    public static final class QrSession {
        public final String code;
        public final long employeeId;
        public final Instant expiresAt;
        /** MISSING (not scanned yet), CONFIRMATION_REQUIRED, COMPLETED, FAILED, CANCELLED. */
        public volatile String status = "MISSING";
        public volatile long siteId;
        public volatile BigDecimal amount;
        public volatile Map<String, Object> payment;
        public volatile String errorCode;

        QrSession(String code, long employeeId, Instant expiresAt) {
            this.code = code;
            this.employeeId = employeeId;
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public void register(StubServer server) {
        server.route("POST", "/api/user/payments/v1/options", r -> options(server, r));
        server.route("POST", "/api/user/payments/v1/details", r -> details(server, r));
        server.route("POST", "/api/user/payments/v1/payment", r -> pay(server, r, false));
        server.route("POST", "/api/user/payments/v1/online_payment", r -> pay(server, r, true));

        server.route("POST", "/api/qr-payment/v1/qr-code", r -> createQrCode(server, r));
        server.route("GET", "/api/qr-payment/v1/qr-code/{qrCode}", r -> getQrCode(server, r));
        server.route("PUT", "/api/qr-payment/v1/qr-code/{qrCode}", r -> confirmQrCode(server, r));
        server.route("DELETE", "/api/qr-payment/v1/qr-code/{qrCode}", r -> cancelQrCode(server, r));
        // the cashier's side: scans a shown code and charges an amount
        server.route("POST", "/stub/cashier/qr-code/{qrCode}", r -> {
            JsonObject body = r.json().getAsJsonObject();
            QrSession s = charge(server, r.pathParams.get("qrCode"), body.get("site_id").getAsLong(),
                    body.get("amount").getAsString(), body.has("confirm") && body.get("confirm").getAsBoolean());
            return StubServer.Response.ok(s == null ? Map.of("status", "INVALID_QR_CODE") : Map.of("status", s.status));
        });

        // a scanned site QR code (https://<qr host>/qr/<code>) names its site
        server.route("GET", "/qr/{code}", r -> {
            Long siteId = siteQrCodes(server).get(r.pathParams.get("code"));
            return siteId == null
                    ? StubServer.Response.json(404, Map.of("errors", List.of("QR_CODE_NOT_FOUND"), "status_code", "QR_CODE_NOT_FOUND"))
                    : StubServer.Response.ok(Map.of("site_id", siteId, "qr_code", r.pathParams.get("code")));
        });

        server.route("GET", "/stub/payer/pay", r -> payerPage(server, r));

        server.route("GET", "/api/external_payment/v1/adyen/payment_methods", r -> StubServer.Response.ok(
                spring(Map.of("paymentMethods", List.of(Map.of("type", "scheme", "name", "Card")),
                        "storedPaymentMethods", storedMethods(server)))));
        server.route("POST", "/api/external_payment/v1/adyen/payments", r -> adyenPayment(server, r));
        server.route("POST", "/api/external_payment/v1/adyen/payment_details", r -> adyenDetails(server, r));
        server.route("GET", "/api/external_payment/v1/poll/transactions/{paymentId}/mixed_payment", r -> StubServer.Response.ok(
                spring(Map.of("status", cardPayments(server).contains(r.pathParams.get("paymentId")) ? "COMPLETED" : "FAILED"))));
        server.route("DELETE", "/api/external_payment/v1/adyen/payment_methods/{id}", r -> {
            boolean removed = storedMethods(server).removeIf(m -> r.pathParams.get("id").equals(m.get("id")));
            return removed ? StubServer.Response.ok(Map.of("status", "OK"))
                    : StubServer.Response.json(404, Map.of("status", 404, "type", "NOT_FOUND", "title", "NOT_FOUND",
                    "detail", "unknown stored payment method", "instance", r.path));
        });
    }

    // ---- state -------------------------------------------------------------------------------

    /** The user's balances, kept by the main screen part's endpoints. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> accounts(StubServer server) {
        return (List<Map<String, Object>>) server.state.computeIfAbsent(MainscreenEndpoints.BALANCES, k -> new CopyOnWriteArrayList<>());
    }

    /** The balance a payment of the employee at a site of siteType draws on; null when none. */
    static Map<String, Object> account(StubServer server, long employeeId, String siteType) {
        Map<String, Object> fallback = null;
        for (Map<String, Object> account : accounts(server)) {
            if (((Number) account.get("employee_id")).longValue() != employeeId
                    || MainscreenEndpoints.MY_MONEY.equals(account.get("type"))) {
                continue;
            }
            if (((String) account.get("type")).equalsIgnoreCase(siteType)) {
                return account;
            }
            if (fallback == null) {
                fallback = account;
            }
        }
        return fallback;
    }

    @SuppressWarnings("unchecked")
    private static BigDecimal available(Map<String, Object> account) {
        return new BigDecimal((String) ((Map<String, Object>) account.get("available_balance")).get("amount"));
    }

    @SuppressWarnings("unchecked")
    private static void deduct(Map<String, Object> account, BigDecimal amount) {
        for (String key : new String[]{"available_balance", "balance"}) {
            Map<String, Object> value = (Map<String, Object>) account.get(key);
            value.put("amount", new BigDecimal((String) value.get("amount")).subtract(amount).setScale(2).toPlainString());
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> taken(StubServer server) {
        return (List<Map<String, Object>>) server.state.computeIfAbsent("payments.taken", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, QrSession> qrCodes(StubServer server) {
        return (Map<String, QrSession>) server.state.computeIfAbsent("payments.qrCodes", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> storedMethods(StubServer server) {
        return (List<Map<String, Object>>) server.state.computeIfAbsent("payments.storedMethods", k -> new CopyOnWriteArrayList<>());
    }

    /** A card the shopper stored earlier with the card provider; the methods offered list it until it is removed. */
    public static void storeCard(StubServer server, String id, String lastFour) {
        storedMethods(server).add(Map.of("id", id, "type", "scheme", "brand", "visa", "lastFour", lastFour));
    }

    /** The ids of the shopper's stored cards. */
    public static List<Object> storedCards(StubServer server) {
        return storedMethods(server).stream().map(m -> m.get("id")).collect(java.util.stream.Collectors.toList());
    }

    /** The user's partner (Finnair) points account: the payment details offer it beside the benefit. */
    public static void addPartnerPoints(StubServer server, long id, long points) {
        server.state.put("payments.partnerPoints", new long[] {id, points});
    }

    /** The partner points the user has left. */
    public static long partnerPoints(StubServer server) {
        return ((long[]) server.state.get("payments.partnerPoints"))[1];
    }

    /** What the employee has left to pay with at sites of siteType. */
    public static BigDecimal balance(StubServer server, long employeeId, String siteType) {
        Map<String, Object> account = account(server, employeeId, siteType);
        return account == null ? BigDecimal.ZERO : available(account);
    }

    // ---- payments v1 -------------------------------------------------------------------------

    private static StubServer.Response options(StubServer server, StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        long siteId = body.get("site_id").getAsLong();
        List<Object> sources = new ArrayList<>();
        Set<Long> employees = new LinkedHashSet<>();
        for (Map<String, Object> a : accounts(server)) {
            employees.add(((Number) a.get("employee_id")).longValue());
        }
        String siteType = (String) site(server, siteId).get("site_type");
        for (long employeeId : employees) {
            Long wanted = optLong(body, "employee_id");
            Map<String, Object> account = account(server, employeeId, siteType);
            if ((wanted != null && wanted != employeeId) || account == null) {
                continue;
            }
            Map<String, Object> source = new LinkedHashMap<>();
            source.put("type", "BENEFIT");
            source.put("employee_id", employeeId);
            source.put("contract_price", false);
            source.put("payment_allowed", available(account).signum() > 0);
            source.put("open_amount_enabled", true);
            source.put("currency", CURRENCY);
            source.put("velriria_qr_code_enabled", true);
            List<Object> codes = new ArrayList<>();
            for (Map<String, Object> item : itemCodes(server).getOrDefault(siteId, List.of())) {
                Map<String, Object> code = new LinkedHashMap<>();
                code.put("id", item.get("id"));
                code.put("name", item.get("name"));
                code.put("payment_allowed", true);
                code.put("amount", money((BigDecimal) item.get("price")));
                code.put("vat_class", vat());
                code.put("payment_location_type", item.get("location"));
                codes.add(code);
            }
            source.put("item_codes", codes);
            source.put("agreement_info", agreementInfos(server).get(siteId));
            sources.add(source);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        // A user whose benefit payments wait for KYC can't pay until identified.
        boolean kyc = BenefitsEndpoints.kycRequired(server, "BENEFIT_PAYMENT");
        out.put("payment_allowed", !sources.isEmpty() && !kyc);
        out.put("funding_sources", sources);
        out.put("vat_classes", vatClasses(server).getOrDefault(siteId, List.of(vat())));
        out.put("payment_methods", List.of("PAY_WITH_ID"));
        out.put("usage_info", null);
        out.put("error", kyc ? Map.of("code", "KYC_REQUIRED") : null);
        out.put("site_id", siteId);
        return StubServer.Response.ok(envelope(out));
    }

    private static StubServer.Response details(StubServer server, StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Long employeeId = optLong(body, "employee_id");
        long funding = employeeId == null ? DEFAULT_EMPLOYEE_ID : employeeId;
        BigDecimal amount = priceOf(server, body);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("funding_source", Map.of("id", funding, "account_type", "BENEFIT"));
        long siteId = body.get("site_id").getAsLong();
        String error = amount == null ? null : check(server, funding, siteId, amount);
        Map<String, Object> amounts = amount == null ? null : amounts(amount);
        boolean card = cardSites(server).contains(siteId);
        if ("INSUFFICIENT_BENEFIT_BALANCE".equals(error) && (card || externalSites(server).contains(siteId))) {
            // the benefit pays what it holds, the external payment page the rest
            Map<String, Object> account = account(server, funding, (String) site(server, siteId).get("site_type"));
            amounts.put("missing_amount", money(amount.subtract(available(account))));
            detail.put("payment_modes", List.of("BENEFIT", "EXTERNAL"));
            detail.put("external_payment_sources", List.of(card
                    ? Map.of("method", "ADYEN", "init_url", server.baseUrl(), "client_key", "test_stand_in", "environment", "test")
                    : Map.of("method", "PAYER", "init_url", server.baseUrl() + "stub/payer/pay")));
            error = null;
        }
        detail.put("payment_allowed", error == null);
        detail.put("error", error == null ? null : Map.of("code", error));
        detail.put("deductible_amount_type", agreementSites(server).contains(siteId) ? Map.of("type", "agreement", "name", "Agreement price") : null);
        detail.put("amounts", amounts);
        List<Object> all = new ArrayList<>(List.of(detail));
        long[] partner = (long[]) server.state.get("payments.partnerPoints");
        if (partner != null && amount != null) {
            // the user's partner points can pay it instead, a point a cent
            long needed = amount.movePointRight(2).longValue();
            Map<String, Object> points = new LinkedHashMap<>();
            points.put("funding_source", Map.of("id", partner[0], "account_type", "FINNAIR"));
            points.put("payment_allowed", partner[1] >= needed);
            points.put("error", partner[1] >= needed ? null : Map.of("code", "INSUFFICIENT_FINNAIR_BALANCE"));
            points.put("deductible_amount_type", null);
            Map<String, Object> pointAmounts = amounts(amount);
            pointAmounts.put("points", Map.of("amount", String.valueOf(needed), "currency", "POINTS"));
            points.put("amounts", pointAmounts);
            all.add(points);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payment_details", all);
        out.put("legal_documents", null);
        return StubServer.Response.ok(envelope(out));
    }

    private static StubServer.Response pay(StubServer server, StubServer.Request r, boolean online) {
        JsonObject body = r.json().getAsJsonObject();
        long siteId = body.get("site_id").getAsLong();
        Long employeeId = optLong(body, "employee_id");
        long funding = employeeId == null ? DEFAULT_EMPLOYEE_ID : employeeId;
        BigDecimal amount = priceOf(server, body);
        if (amount == null) {
            return paymentError("WRONG_AMOUNT");
        }
        synchronized (PaymentsEndpoints.class) {
            long[] partner = (long[]) server.state.get("payments.partnerPoints");
            if (partner != null && partner[0] == funding) {
                long needed = amount.movePointRight(2).longValue();
                if (partner[1] < needed) {
                    return paymentError("INSUFFICIENT_FINNAIR_BALANCE");
                }
                partner[1] -= needed;
                return StubServer.Response.ok(envelope(take(server, funding, siteId, amount, BigDecimal.ZERO, online ? "ONLINE" : "ON_SITE")));
            }
            String error = check(server, funding, siteId, amount);
            if (error != null) {
                return paymentError(error);
            }
            Map<String, Object> payment = take(server, funding, siteId, amount, online ? "ONLINE" : "ON_SITE");
            Long vatId = optLong(body, "vat_id");
            vatClasses(server).getOrDefault(siteId, List.of()).stream().filter(v -> vatId != null && vatId.equals(((Number) v.get("id")).longValue()))
                    .forEach(v -> payment.put("vat_class", v));
            return StubServer.Response.ok(envelope(payment));
        }
    }

    /** null when the employee can pay the amount, else the payment error code. */
    private static String check(StubServer server, long employeeId, long siteId, BigDecimal amount) {
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return "WRONG_AMOUNT";
        }
        Map<String, Object> account = account(server, employeeId, (String) site(server, siteId).get("site_type"));
        if (account == null) {
            return "BENEFIT_USAGE_NOT_ALLOWED";
        }
        return available(account).compareTo(amount) < 0 ? "INSUFFICIENT_BENEFIT_BALANCE" : null;
    }

    /** Deducts the amount and records the payment; returns it as the app's PaymentDto JSON. */
    private static Map<String, Object> take(StubServer server, long employeeId, long siteId, BigDecimal amount, String type) {
        return take(server, employeeId, siteId, amount, amount, type);
    }

    /** Records a payment of amount, of which fromBenefit is deducted from the balance. */
    private static Map<String, Object> take(StubServer server, long employeeId, long siteId, BigDecimal amount, BigDecimal fromBenefit, String type) {
        Map<String, Object> account = account(server, employeeId, (String) site(server, siteId).get("site_type"));
        if (account != null) {
            deduct(account, fromBenefit);
        }
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        long id = IDS.incrementAndGet();
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("code", String.format("%06d", id));
        p.put("description", null);
        p.put("purchase_type", type);
        p.put("passport_type", "RECEIPT");
        p.put("created_at", now.toString());
        p.put("expires_at", now.plus(15, ChronoUnit.MINUTES).toString());
        p.put("current_time", now.toString());
        p.put("status_enabled", true);
        p.put("status", "VALID");
        p.put("user", null);
        p.put("site", site(server, siteId));
        p.put("amounts", amounts(amount));
        p.put("vat_class", vat());
        p.put("agreement_info", null);
        p.put("after_purchase_message", null);
        p.put("after_purchase_message_velriria", null);
        p.put("employee_id", employeeId);
        taken(server).add(p);
        return p;
    }

    /** The site as a payment names it: from the discovery part's sites when it knows the id. */
    private static Map<String, Object> site(StubServer server, long siteId) {
        Map<String, Object> known = DiscoveryEndpoints.sites(server).get(siteId);
        String name = known == null ? "Site " + siteId : String.valueOf(known.get("name"));
        String type = known == null ? "LUNCH" : String.valueOf(known.get("site_type"));
        return Map.of("id", siteId, "name", name, "site_type", type);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> siteQrCodes(StubServer server) {
        return (Map<String, Long>) server.state.computeIfAbsent("payments.siteQrCodes", k -> new ConcurrentHashMap<>());
    }

    /** The QR code printed at a site (its URL's last segment): a new one the app can scan. */
    public static String siteQrCode(StubServer server, long siteId) {
        String code = "S" + siteId + "-" + UUID.randomUUID().toString().substring(0, 8);
        siteQrCodes(server).put(code, siteId);
        return code;
    }

    private static Map<String, Object> amounts(BigDecimal amount) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("amount", money(amount));
        // No refunds are taken back here, so what is left paid is the amount.
        a.put("refund_adjusted_amount", money(amount));
        a.put("amount_rows", List.of(Map.of("code", "EMPLOYER_SHARE", "amount", money(amount))));
        return a;
    }

    private static Map<String, Object> money(BigDecimal amount) {
        return Map.of("amount", amount.setScale(2).toPlainString(), "currency", CURRENCY);
    }

    private static Map<String, Object> vat() {
        return Map.of("id", 1, "name", "Food", "percentage", "14");
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, List<Map<String, Object>>> vatClasses(StubServer server) {
        return (Map<Long, List<Map<String, Object>>>) server.state.computeIfAbsent("payments.vatClasses", k -> new ConcurrentHashMap<>());
    }

    /** The site sells under these VAT classes (name and percentage; ids from 1), which the payment options list. */
    public static void setVatClasses(StubServer server, long siteId, String... namesAndPercentages) {
        List<Map<String, Object>> classes = new ArrayList<>();
        for (int i = 0; i < namesAndPercentages.length; i += 2) {
            classes.add(Map.of("id", i / 2 + 1, "name", namesAndPercentages[i], "percentage", namesAndPercentages[i + 1]));
        }
        vatClasses(server).put(siteId, classes);
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, List<Map<String, Object>>> itemCodes(StubServer server) {
        return (Map<Long, List<Map<String, Object>>>) server.state.computeIfAbsent("payments.itemCodes", k -> new ConcurrentHashMap<>());
    }

    /** Adds a product with a fixed price (item code) to a site; location is ON_SITE or ONLINE. */
    public static long addItemCode(StubServer server, long siteId, String name, String price, String location) {
        long id = IDS.incrementAndGet();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        item.put("price", new BigDecimal(price));
        item.put("location", location);
        itemCodes(server).computeIfAbsent(siteId, k -> new CopyOnWriteArrayList<>()).add(item);
        return id;
    }

    /** The amount a request pays: its item code's price, else the amount it names. */
    private static BigDecimal priceOf(StubServer server, JsonObject body) {
        Long itemCodeId = optLong(body, "item_code_id");
        if (itemCodeId != null) {
            for (List<Map<String, Object>> items : itemCodes(server).values()) {
                for (Map<String, Object> item : items) {
                    if (itemCodeId.equals(item.get("id"))) {
                        return (BigDecimal) item.get("price");
                    }
                }
            }
            return null;
        }
        return amountOf(body);
    }

    private static BigDecimal amountOf(JsonObject body) {
        JsonElement a = body.get("amount");
        if (a == null || a.isJsonNull()) {
            return null;
        }
        JsonElement v = a.isJsonObject() ? a.getAsJsonObject().get("amount") : a;
        try {
            return v == null || v.isJsonNull() ? null : new BigDecimal(v.getAsString().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long optLong(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static Map<String, Object> envelope(Object response) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status_code", "OK");
        e.put("status_message", "OK");
        e.put("response", response);
        return e;
    }

    private static StubServer.Response paymentError(String code) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status_code", "PAYMENT_ERROR");
        e.put("status_message", code);
        e.put("response", Map.of("error", Map.of("code", code)));
        return StubServer.Response.json(400, e);
    }

    private static Map<String, Object> spring(Object response) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status", 200);
        e.put("response", response);
        return e;
    }

    // ---- QR-code payment ----------------------------------------------------------------------

    private static StubServer.Response createQrCode(StubServer server, StubServer.Request r) {
        String raw = r.query.get("employee_id");
        long employeeId = raw == null ? DEFAULT_EMPLOYEE_ID : Long.parseLong(raw);
        if (account(server, employeeId, null) == null) {
            return StubServer.Response.json(400, Map.of("errors", List.of("EMPLOYEE_NOT_FOUND"),
                    "status_code", "EMPLOYEE_NOT_FOUND", "status_message", "unknown employee"));
        }
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        QrSession s = new QrSession(code, employeeId, Instant.now().plusSeconds(qrCodeLifetimeSeconds));
        qrCodes(server).put(code, s);
        return StubServer.Response.ok(envelope(Map.of("code", code, "expires_at", s.expiresAt.toString())));
    }

    private static StubServer.Response getQrCode(StubServer server, StubServer.Request r) {
        QrSession s = qrCodes(server).get(r.pathParams.get("qrCode"));
        if (s == null) {
            return qrError(404, "INVALID_QR_CODE");
        }
        String detail = state(s);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status", 200);
        e.put("status_code", "OK");
        e.put("status_message", detail);
        e.put("detail", detail);
        switch (detail) {
            case "COMPLETED":
                e.put("response", s.payment);
                break;
            case "CONFIRMATION_REQUIRED":
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("funding_source", Map.of("id", s.employeeId, "account_type", "BENEFIT"));
                d.put("payment_allowed", true);
                d.put("error", null);
                d.put("deductible_amount_type", null);
                d.put("amounts", amounts(s.amount));
                e.put("response", Map.of("site", site(server, s.siteId), "payment_details", List.of(d)));
                break;
            case "FAILED":
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("code", s.errorCode);
                err.put("text", null);
                err.put("user_action", null);
                e.put("response", err);
                break;
            default:
                break;
        }
        return StubServer.Response.ok(e);
    }

    private static String state(QrSession s) {
        if (("MISSING".equals(s.status) || "CONFIRMATION_REQUIRED".equals(s.status)) && Instant.now().isAfter(s.expiresAt)) {
            return "EXPIRED_QR_CODE";
        }
        return s.status;
    }

    /**
     * The cashier scans code and charges amount at site: with confirm the user must confirm it in
     * the app (PUT), else it is paid at once, or fails when the balance does not cover it.
     * Returns null for an unknown code.
     */
    public static QrSession charge(StubServer server, String code, long siteId, String amount, boolean confirm) {
        QrSession s = qrCodes(server).get(code);
        if (s == null) {
            return null;
        }
        synchronized (PaymentsEndpoints.class) {
            if (!"MISSING".equals(state(s))) {
                return s;
            }
            s.siteId = siteId;
            BigDecimal value;
            try {
                value = new BigDecimal(amount);
            } catch (NumberFormatException e) {
                value = BigDecimal.ZERO;
            }
            s.amount = value;
            String error = check(server, s.employeeId, siteId, value);
            if (error != null) {
                s.errorCode = error;
                s.status = "FAILED";
            } else if (confirm) {
                s.status = "CONFIRMATION_REQUIRED";
            } else {
                s.payment = take(server, s.employeeId, siteId, value, "QR_CODE");
                s.status = "COMPLETED";
            }
        }
        return s;
    }

    private static StubServer.Response confirmQrCode(StubServer server, StubServer.Request r) {
        QrSession s = qrCodes(server).get(r.pathParams.get("qrCode"));
        if (s == null) {
            return qrError(404, "INVALID_QR_CODE");
        }
        synchronized (PaymentsEndpoints.class) {
            if (!"CONFIRMATION_REQUIRED".equals(state(s))) {
                return qrError(409, "INCORRECT_PAYMENT_STATUS");
            }
            String error = check(server, s.employeeId, s.siteId, s.amount);
            if (error != null) {
                s.errorCode = error;
                s.status = "FAILED";
            } else {
                s.payment = take(server, s.employeeId, s.siteId, s.amount, "QR_CODE");
                s.status = "COMPLETED";
            }
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status", "200");
        e.put("status_message", "OK");
        e.put("status_code", "OK");
        e.put("detail", s.status);
        e.put("response", result(!"FAILED".equals(s.status), "timestamp"));
        return StubServer.Response.ok(e);
    }

    private static StubServer.Response cancelQrCode(StubServer server, StubServer.Request r) {
        QrSession s = qrCodes(server).get(r.pathParams.get("qrCode"));
        if (s == null) {
            return qrError(404, "INVALID_QR_CODE");
        }
        boolean cancelled;
        synchronized (PaymentsEndpoints.class) {
            cancelled = "MISSING".equals(s.status) || "CONFIRMATION_REQUIRED".equals(s.status);
            if (cancelled) {
                s.status = "CANCELLED";
            }
        }
        return StubServer.Response.ok(envelope(result(cancelled, "timeStamp")));
    }

    private static Map<String, Object> result(boolean success, String timeKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(timeKey, Instant.now().toString());
        m.put("message_id", UUID.randomUUID().toString());
        m.put("success", success);
        m.put("status_code", success ? "OK" : "FAILED");
        return m;
    }

    private static StubServer.Response qrError(int status, String detail) {
        return StubServer.Response.json(status, Map.of("status_code", String.valueOf(status), "detail", detail));
    }

    // ---- external payment page -----------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Set<Long> externalSites(StubServer server) {
        return (Set<Long>) server.state.computeIfAbsent("payments.externalSites", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Set<Long> agreementSites(StubServer server) {
        return (Set<Long>) server.state.computeIfAbsent("payments.agreementSites", k -> ConcurrentHashMap.newKeySet());
    }

    /** The site's prices are the benefit's agreement prices: the details name that deductible amount type. */
    public static void setAgreementPrice(StubServer server, long siteId) {
        agreementSites(server).add(siteId);
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Map<String, Object>> agreementInfos(StubServer server) {
        return (Map<Long, Map<String, Object>>) server.state.computeIfAbsent("payments.agreementInfos", k -> new ConcurrentHashMap<>());
    }

    /** The user's employer has an agreement with the site: its name, terms and price come with the site's payment options. */
    public static void setAgreement(StubServer server, long siteId, String name, String info, BigDecimal price) {
        agreementInfos(server).put(siteId, Map.of("payment_allowed", true, "amount", money(price), "name", name, "info", info));
    }

    /** The site offers the external payment page for what the benefit doesn't cover. */
    public static void offerExternalPayment(StubServer server, long siteId) {
        externalSites(server).add(siteId);
    }

    /**
     * The external payment page: the user pays psp_amount here, the benefit the rest of
     * total_amount; the page then returns to the app's link with the payment's id, or a failure
     * when the benefit can't pay its part.
     */
    private static StubServer.Response payerPage(StubServer server, StubServer.Request r) {
        String link = "fi.velriria://psp?status=FAILED";
        try {
            long siteId = Long.parseLong(r.query.get("site_id"));
            BigDecimal total = new BigDecimal(r.query.get("total_amount"));
            BigDecimal fromBenefit = total.subtract(new BigDecimal(r.query.get("psp_amount")));
            synchronized (PaymentsEndpoints.class) {
                Map<String, Object> account = account(server, DEFAULT_EMPLOYEE_ID, (String) site(server, siteId).get("site_type"));
                if (total.signum() > 0 && fromBenefit.signum() >= 0 && account != null && available(account).compareTo(fromBenefit) >= 0) {
                    Map<String, Object> payment = take(server, DEFAULT_EMPLOYEE_ID, siteId, total, fromBenefit, "ON_SITE");
                    link = "fi.velriria://psp?status=SUCCESS&result=" + payment.get("id");
                }
            }
        } catch (RuntimeException malformed) {
            // a page opened without its payment's parameters fails
        }
        return new StubServer.Response(302, "").header("Location", link);
    }

    // ---- payment provider (card) ---------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Set<Long> cardSites(StubServer server) {
        return (Set<Long>) server.state.computeIfAbsent("payments.cardSites", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> cardPayments(StubServer server) {
        return (Set<String>) server.state.computeIfAbsent("payments.cardPayments", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> authenticatedCards(StubServer server) {
        return (Set<String>) server.state.computeIfAbsent("payments.authenticatedCards", k -> ConcurrentHashMap.newKeySet());
    }

    /** Card payments waiting for their 3-D Secure details, by payment id: site, total and the benefit's part. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object[]> awaitingDetails(StubServer server) {
        return (Map<String, Object[]>) server.state.computeIfAbsent("payments.awaitingDetails", k -> new ConcurrentHashMap<>());
    }

    /** The card (its number as typed) asks for 3-D Secure authentication before it pays. */
    public static void requireAuthentication(StubServer server, String cardNumber) {
        authenticatedCards(server).add(cardNumber);
    }

    /** The site offers the card provider's drop-in for what the benefit doesn't cover. */
    public static void offerCardPayment(StubServer server, long siteId) {
        cardSites(server).add(siteId);
    }

    /** Luhn's check digit test of a card number (spaces aside). */
    private static boolean validCardNumber(String number) {
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : (d * 2 > 9 ? d * 2 - 9 : d * 2);
        }
        return sum % 10 == 0;
    }

    /**
     * A card payment: the card pays amount (minor units) of total_amount (or of the item code's
     * price), the benefit the rest. A
     * card number that fails the check digit test is refused (reason code 8); a card that asks for
     * 3-D Secure answers with that action and waits for its details; an authorised
     * payment is taken and its outcome answered by the transaction poll.
     */
    private static StubServer.Response adyenPayment(StubServer server, StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        long siteId = body.get("site_id").getAsLong();
        BigDecimal cardAmount = BigDecimal.valueOf(body.get("amount").getAsLong(), 2);
        JsonElement totalElement = body.get("total_amount");
        BigDecimal total = optLong(body, "item_code_id") != null ? priceOf(server, body)
                : totalElement == null || totalElement.isJsonNull() ? cardAmount : BigDecimal.valueOf(totalElement.getAsLong(), 2);
        JsonObject card = body.getAsJsonObject("payment_details");
        String number = card.has("encryptedCardNumber") ? card.get("encryptedCardNumber").getAsString() : "";
        Map<String, Object> result = new LinkedHashMap<>();
        String paymentId = "attempt-" + IDS.incrementAndGet();
        synchronized (PaymentsEndpoints.class) {
            Map<String, Object> account = account(server, DEFAULT_EMPLOYEE_ID, (String) site(server, siteId).get("site_type"));
            BigDecimal fromBenefit = total.subtract(cardAmount);
            if (cardAmount.signum() <= 0 || fromBenefit.signum() < 0 || account == null || available(account).compareTo(fromBenefit) < 0) {
                return StubServer.Response.json(400, Map.of("status", 400, "type", "WRONG_AMOUNT", "title", "WRONG_AMOUNT",
                        "detail", "WRONG_AMOUNT", "instance", r.path));
            }
            if (!validCardNumber(number)) {
                result.put("resultCode", "Refused");
                result.put("refusalReason", "Invalid Card Number");
                result.put("refusalReasonCode", "8");
            } else if (authenticatedCards(server).contains(number)) {
                paymentId = String.valueOf(IDS.incrementAndGet());
                awaitingDetails(server).put(paymentId, new Object[] {siteId, total, fromBenefit});
                result.put("resultCode", "IdentifyShopper");
                result.put("action", Map.of("type", "threeDS2", "paymentData", paymentId, "paymentMethodType", "scheme"));
            } else {
                paymentId = String.valueOf(take(server, DEFAULT_EMPLOYEE_ID, siteId, total, fromBenefit, "ON_SITE").get("id"));
                cardPayments(server).add(paymentId);
                result.put("resultCode", "Authorised");
            }
        }
        return StubServer.Response.ok(spring(Map.of("payment_response", result, "payment_id", paymentId)));
    }

    /**
     * An action's details (3-D Secure) of a card payment waiting for them: authenticated
     * (transStatus Y), the payment is taken under its id; else it is refused (reason code 11).
     */
    private static StubServer.Response adyenDetails(StubServer server, StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String paymentId = body.get("paymentData").getAsString();
        Object[] awaiting = awaitingDetails(server).remove(paymentId);
        if (awaiting == null) {
            return StubServer.Response.json(400, Map.of("status", 400, "type", "UNKNOWN_PAYMENT", "title", "UNKNOWN_PAYMENT",
                    "detail", "no payment waits for details", "instance", r.path));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if ("Y".equals(body.getAsJsonObject("details").get("transStatus").getAsString())) {
            synchronized (PaymentsEndpoints.class) {
                take(server, DEFAULT_EMPLOYEE_ID, (Long) awaiting[0], (BigDecimal) awaiting[1], (BigDecimal) awaiting[2], "ON_SITE")
                        .put("id", Long.parseLong(paymentId));
            }
            cardPayments(server).add(paymentId);
            result.put("resultCode", "Authorised");
        } else {
            result.put("resultCode", "Refused");
            result.put("refusalReason", "3D Not Authenticated");
            result.put("refusalReasonCode", "11");
        }
        return StubServer.Response.ok(spring(result));
    }
}
