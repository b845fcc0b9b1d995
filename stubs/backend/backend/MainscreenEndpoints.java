/*
 * Stand-in for the app's backend, main screen part: the balances (GET details/management), the
 * balances top-up (POST online_payment, answered with the URL of a payment page that this server
 * also serves: opening it pays, adds the amount to the user's own money and redirects back to the
 * app's fi.velriria://omaraha deep link), and the partner
 * loyalty account linking: an integration token for the partner, the connect address that sends
 * the user on to the partner's login page (a stand-in page on this server for the partner's own),
 * whose login links the account (its points join the balances) and returns to the app's
 * fi.velriria://connect-partner-benefit link. State lives in StubServer.state under "mainscreen.*"
 * keys; tests may replace the seeded balances there.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainscreenEndpoints implements StubServer.Endpoints {

    public static final String BALANCES = "mainscreen.balances";
    public static final String TOP_UPS = "mainscreen.topups";
    /** Integration tokens issued and not yet used: token -> partner type. */
    public static final String PARTNER_TOKENS = "mainscreen.partnerTokens";
    /** The partner types whose account the user has linked. */
    public static final String LINKED_PARTNERS = "mainscreen.linkedPartners";
    /** The points a newly linked partner account brings. */
    public static final String PARTNER_POINTS = "1200.00";
    /** The type of the user's own money, the balance that top-ups add to. */
    public static final String MY_MONEY = "MY_MONEY";
    public static final BigDecimal TOP_UP_MIN = new BigDecimal("10.00");
    public static final BigDecimal TOP_UP_MAX = new BigDecimal("500.00");

    private final AtomicInteger nextPayment = new AtomicInteger(1);

    @Override
    public void register(StubServer server) {
        server.state.putIfAbsent(BALANCES, seedBalances());
        server.state.putIfAbsent(TOP_UPS, new LinkedHashMap<String, BigDecimal>());
        server.state.putIfAbsent(PARTNER_TOKENS, new LinkedHashMap<String, String>());
        server.state.putIfAbsent(LINKED_PARTNERS, new ArrayList<String>());

        server.route("GET", "/api/user/balances/v1/details", request ->
                StubServer.Response.ok(envelope(Map.of("items", balances(server)))));

        server.route("GET", "/api/user/balances/v1/management", request -> {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("fee", amount(BigDecimal.ZERO));
            option.put("max_amount", amount(TOP_UP_MAX));
            option.put("min_amount", amount(TOP_UP_MIN));
            option.put("suggested_amounts", List.of(amount(new BigDecimal("20.00")), amount(new BigDecimal("50.00"))));
            option.put("type", "ONLINE_PAYMENT");
            Map<String, Object> management = new LinkedHashMap<>();
            management.put("payout_enabled", false);
            management.put("topup_enabled", true);
            management.put("topup_options", List.of(option));
            return StubServer.Response.ok(envelope(management));
        });

        server.route("POST", "/api/user/balances/v1/topup/online_payment", request -> {
            JsonElement body = request.json();
            BigDecimal value = null;
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("amount")
                    && body.getAsJsonObject().get("amount").isJsonObject()) {
                JsonObject amount = body.getAsJsonObject().getAsJsonObject("amount");
                if (amount.has("amount") && !amount.get("amount").isJsonNull()) {
                    try {
                        value = new BigDecimal(amount.get("amount").getAsString());
                    } catch (NumberFormatException e) {
                        value = null;
                    }
                }
            }
            if (value == null || value.compareTo(TOP_UP_MIN) < 0 || value.compareTo(TOP_UP_MAX) > 0) {
                return StubServer.Response.json(400, error("invalid_amount", "Top-up amount must be between "
                        + TOP_UP_MIN + " and " + TOP_UP_MAX + " EUR"));
            }
            String id = "p" + nextPayment.getAndIncrement();
            topUps(server).put(id, value);
            return StubServer.Response.ok(envelope(Map.of("redirect_url", server.baseUrl() + "stub/paytrail/pay/" + id)));
        });

        // The payment page the top-up redirects to: paying credits the amount once and returns to
        // the app through its deep link.
        server.route("GET", "/stub/paytrail/pay/{payment}", request -> {
            BigDecimal value = topUps(server).remove(request.pathParams.get("payment"));
            String status = value == null ? "fail" : "ok";
            if (value != null) {
                synchronized (server.state) {
                    for (Map<String, Object> balance : balances(server)) {
                        if (MY_MONEY.equals(balance.get("type"))) {
                            add(balance, "available_balance", value);
                            add(balance, "balance", value);
                        }
                    }
                }
            }
            return new StubServer.Response(302, "").header("Location", "fi.velriria://omaraha?status=" + status);
        });

        registerPartnerLinking(server);
    }

    @SuppressWarnings("unchecked")
    private void registerPartnerLinking(StubServer server) {
        Map<String, String> tokens = (Map<String, String>) server.state.get(PARTNER_TOKENS);
        server.route("GET", "/api/user/partner_benefits/v1/{partner_type}/integration_token", request -> {
            String token = "it-" + UUID.randomUUID();
            synchronized (server.state) {
                tokens.put(token, request.pathParams.get("partner_type"));
            }
            return StubServer.Response.ok(envelope(Map.of("integration_token", token)));
        });

        // The address the app opens with the token (on the base URL): on to the partner's login.
        server.route("GET", "/user/partner_benefits/v1/connect", request -> {
            String token = request.query.get("integration_token");
            if (token == null || !tokens.containsKey(token)) {
                return new StubServer.Response(401, "Unknown integration token").header("Content-Type", "text/plain");
            }
            return new StubServer.Response(302, "").header("Location", server.baseUrl() + "stub/partner/login?integration_token=" + token);
        });

        // The partner's login page (stand-in): its return link logs in and links the account.
        server.route("GET", "/stub/partner/login", request -> {
            String token = request.query.get("integration_token");
            String page = "<html><body><h1>Partner login</h1><a id=\"login\" href=\"" + server.baseUrl()
                    + "stub/partner/login/done?integration_token=" + token + "\">Log in</a></body></html>";
            return new StubServer.Response(200, page).header("Content-Type", "text/html");
        });

        server.route("GET", "/stub/partner/login/done", request -> {
            String partner;
            synchronized (server.state) {
                partner = tokens.remove(request.query.get("integration_token"));
                if (partner != null) {
                    String type = partner.toUpperCase(Locale.ROOT);
                    List<String> linked = (List<String>) server.state.get(LINKED_PARTNERS);
                    if (!linked.contains(type)) {
                        linked.add(type);
                        Map<String, Object> points = balance(1, type, PARTNER_POINTS);
                        ((Map<String, Object>) points.get("available_balance")).put("currency", "points");
                        ((Map<String, Object>) points.get("balance")).put("currency", "points");
                        balances(server).add(points);
                    }
                }
            }
            String status = partner == null ? "FAILED" : "SUCCESS";
            return new StubServer.Response(302, "").header("Location", "fi.velriria://connect-partner-benefit?status=" + status);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> balances(StubServer server) {
        return (List<Map<String, Object>>) server.state.get(BALANCES);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, BigDecimal> topUps(StubServer server) {
        return (Map<String, BigDecimal>) server.state.get(TOP_UPS);
    }

    @SuppressWarnings("unchecked")
    private static void add(Map<String, Object> balance, String key, BigDecimal value) {
        Map<String, Object> amount = (Map<String, Object>) balance.get(key);
        amount.put("amount", new BigDecimal((String) amount.get("amount")).add(value).setScale(2).toPlainString());
    }

    public static Map<String, Object> balance(int employeeId, String type, String available) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("employee_id", employeeId);
        balance.put("type", type);
        balance.put("available_balance", amount(new BigDecimal(available)));
        balance.put("balance", amount(new BigDecimal(available)));
        balance.put("topup_enabled", MY_MONEY.equals(type));
        balance.put("payout_enabled", false);
        return balance;
    }

    /** The benefit types (site types) of the seeded balances: those the stand-in's users send as supported_site_types. */
    public static List<String> seededSiteTypes() {
        return seedBalances().stream().map(balance -> (String) balance.get("type")).filter(type -> !MY_MONEY.equals(type))
                .map(type -> type.toLowerCase(Locale.ROOT)).toList();
    }

    private static List<Map<String, Object>> seedBalances() {
        List<Map<String, Object>> balances = new ArrayList<>();
        balances.add(balance(1, "SPORT", "400.00"));
        balances.add(balance(1, "CULTURE", "120.50"));
        balances.add(balance(1, MY_MONEY, "15.00"));
        return balances;
    }

    static Map<String, Object> amount(BigDecimal value) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("amount", value.setScale(2).toPlainString());
        amount.put("currency", "EUR");
        return amount;
    }

    static Map<String, Object> envelope(Object response) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", "OK");
        envelope.put("status_message", null);
        envelope.put("response", response);
        return envelope;
    }

    static Map<String, Object> error(String code, String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", code);
        envelope.put("status_message", message);
        envelope.put("response", null);
        return envelope;
    }
}
