/*
 * Stand-in for the backend's employee benefit connection service (app/benefits/remote/
 * ConnectBenefitApi.kt): a connect request by e-mail or phone number finds the employee with that
 * address, "sends" a one-time code to it and answers a linking token; accepting the token with the
 * code (or with a bank ID proof for a token asked by bank ID) connects the employee to the user and
 * adds the employee's benefits to the balances (MainscreenEndpoints.BALANCES). In memory on
 * StubServer.state:
 *   benefits.employees  List<Map> employees (employee_id, email, country_prefix, phone_number,
 *                       pin_number, benefits: Map type -> amount, connected)
 *   benefits.tokens     Map<String, Map> linking tokens (employee, method, code, attempts)
 *   benefits.cooldowns  Map<String, Instant> address -> end of its cooldown period
 *   benefits.outbox     List<Map> the codes "sent" (target, code), newest last
 *   benefits.linkingMethods List<String> the linking methods offered (GET .../v1/config; the app
 *                       names no path for it: ours), the one to show first first
 * An employee whose employment starts later (activation_date, an ISO instant) is connected with its benefits not
 * active yet: the answer carries activated false and the date, and no balances are added.
 * A second request for one address within COOLDOWN_SECONDS is refused with its cooldown end.
 * The KYC web flow (kyc/KycViewModel.java) is served here too, with the strong identification of
 * its provider played by the stand-in: /kyc/auth/v1/init (with the Authorization header) identifies
 * the user and redirects to the end page, which hands the result to the app through the
 * fi.velriria://kyc?status=SUCCESS link; the user (GET /api/user/v1/, state user.profile, whose
 * supported_site_types are the types of the seeded balances) then has no actions waiting for KYC
 * (kyc.affected_actions).
 * Linking by bank ID signs the connect token's reference at the bank ID provider, played here too
 * (/api/user/bank_id/v1/init and check, orders in benefits.bankIdOrders): the proof it hands out
 * (in onboarding.proofs, as OnboardingEndpoints' provider does) accepts the token.
 * Errors answer in the app's envelope: {"status_code": CODE, "status_message": ..., "response": ...}.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

public final class BenefitsEndpoints implements StubServer.Endpoints {

    private static final String PREFIX = "/api/user/employee_benefits/v1/connect";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^[0-9 ]{5,15}$");
    public static final long COOLDOWN_SECONDS = 60;
    private static final int CODE_ATTEMPTS = 3;
    /** Checks of a bank ID order that stay pending before the stand-in provider signs. */
    private static final int BANK_ID_PENDING_POLLS = 1;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.state.putIfAbsent("benefits.employees", seedEmployees());
        server.route("POST", PREFIX + "/email", r -> {
            String email = str(r.json(), "email");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) {
                return error(400, "INVALID_EMAIL", null);
            }
            return request("email", email.trim().toLowerCase(), employee(e -> email.trim().equalsIgnoreCase((String) e.get("email"))));
        });
        server.route("POST", PREFIX + "/phone_number", r -> {
            String prefix = str(r.json(), "country_prefix");
            String number = str(r.json(), "phone_number");
            if (prefix == null || number == null || !PHONE.matcher(number.trim()).matches()) {
                return error(400, "INVALID_PHONE_NUMBER", null);
            }
            String digits = number.replace(" ", "").replaceFirst("^0", "");
            return request("phone", prefix + digits, employee(e -> prefix.equals(e.get("country_prefix"))
                    && digits.equals(((String) e.get("phone_number")).replace(" ", "").replaceFirst("^0", ""))));
        });
        server.route("POST", PREFIX + "/bankid", r -> {
            String token = newToken();
            table("benefits.tokens").put(token, new ConcurrentHashMap<>(map("method", "bankid", "attempts", 0)));
            return ok(map("token", token));
        });
        server.route("POST", "/api/authorize/{token}/accept", this::accept);
        server.state.putIfAbsent("benefits.linkingMethods", new CopyOnWriteArrayList<>(List.of("email", "phone_number", "bankid")));
        server.route("GET", "/api/user/employee_benefits/v1/config",
                r -> ok(map("available_linking_methods", server.state.get("benefits.linkingMethods"))));
        server.route("POST", "/api/user/bank_id/v1/init", this::bankIdInit);
        server.route("POST", "/api/user/bank_id/v1/check", this::bankIdCheck);

        server.state.putIfAbsent("user.profile", seedUser());
        server.route("GET", "/api/user/v1/", r -> ok(server.state.get("user.profile")));
        server.route("GET", "/kyc/auth/v1/init", r -> {
            String authorization = r.header("Authorization");
            if (authorization == null || authorization.isBlank()) {
                return StubServer.Response.json(401, map("status_code", "UNAUTHORIZED"));
            }
            Map<String, Object> kyc = cast(((Map<String, Object>) cast(server.state.get("user.profile"))).get("kyc"));
            kyc.put("affected_actions", List.of());
            return new StubServer.Response(302, "").header("Location", server.baseUrl() + "ui/kyc/auth/end");
        });
        server.route("GET", "/ui/kyc/auth/end", r -> new StubServer.Response(200,
                "<html><body><a id=\"done\" href=\"fi.velriria://kyc?status=SUCCESS\">Done</a></body></html>")
                .header("Content-Type", "text/html"));
    }

    private StubServer.Response request(String method, String address, Map<String, Object> employee) {
        Instant now = Instant.now();
        Instant cooldown = (Instant) table("benefits.cooldowns").get(address);
        if (cooldown != null && cooldown.isAfter(now)) {
            return error(429, "COOLDOWN_PERIOD_ACTIVE", map("cooldown_till", cooldown.truncatedTo(ChronoUnit.SECONDS).toString()));
        }
        if (employee == null) {
            return error(404, "EMPLOYEE_NOT_FOUND", null);
        }
        if (Boolean.TRUE.equals(employee.get("connected"))) {
            return error(409, "EMPLOYEE_ALREADY_CONNECTED", null);
        }
        table("benefits.cooldowns").put(address, now.plusSeconds(COOLDOWN_SECONDS));
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        String token = newToken();
        table("benefits.tokens").put(token, new ConcurrentHashMap<>(map("method", method, "employee", employee,
                "code", code, "attempts", 0)));
        outbox().add(map("target", address, "code", code));
        return ok(map("token", token));
    }

    // ---- standalone bank ID (the provider is played here, as in OnboardingEndpoints) ----------

    private StubServer.Response bankIdInit(StubServer.Request r) {
        String reference = str(r.json(), "reference_id");
        Map<String, Object> linking = cast(table("benefits.tokens").get(reference));
        if (linking == null || !"bankid".equals(linking.get("method"))) {
            return error(400, "BANK_ID_FAILED", map("hint", "", "hint_code", "invalidParameters"));
        }
        String orderRef = newToken();
        table("benefits.bankIdOrders").put(orderRef, new ConcurrentHashMap<>(map("polls", 0, "reference", reference)));
        return OnboardingEndpoints.bankIdOrderStarted(orderRef);
    }

    private StubServer.Response bankIdCheck(StubServer.Request r) {
        String orderRef = str(r.json(), "token");
        Map<String, Object> order = cast(table("benefits.bankIdOrders").get(orderRef));
        if (order == null) {
            return error(400, "BANK_ID_FAILED", map("hint", "", "hint_code", "noSuchOrder"));
        }
        int polls = (Integer) order.get("polls") + 1;
        order.put("polls", polls);
        if (polls <= BANK_ID_PENDING_POLLS) {
            return ok(map("status", "pending", "hint", "", "hint_code", "userSign", "qr_codes", List.of()));
        }
        table("benefits.bankIdOrders").remove(orderRef);
        // The provider signs for the personal number set in the state, or the seeded employee's.
        String proof = newToken();
        table("onboarding.proofs").put(proof, map("kind", "pin_number",
                "value", server.state.getOrDefault("onboarding.bankIdPersonalNumber", "199001011234")));
        return ok(map("status", "complete", "hint", "", "hint_code", "", "qr_codes", List.of(), "token", proof));
    }

    private StubServer.Response accept(StubServer.Request r) {
        Map<String, Object> linking = cast(table("benefits.tokens").get(r.pathParams.get("token")));
        if (linking == null) {
            return error(400, "ILLEGAL_OTP_TOKEN", null);
        }
        JsonElement body = r.json();
        String type = str(body, "type");
        Map<String, Object> employee;
        if ("OTP".equals(type) && !"bankid".equals(linking.get("method"))) {
            if (!linking.get("code").equals(str(body, "otp_code"))) {
                int attempts = (Integer) linking.get("attempts") + 1;
                linking.put("attempts", attempts);
                if (attempts >= CODE_ATTEMPTS) {
                    table("benefits.tokens").remove(r.pathParams.get("token"));
                }
                return error(400, "INVALID_CODE", null);
            }
            employee = cast(linking.get("employee"));
        } else if ("BANKID".equals(type) && "bankid".equals(linking.get("method"))) {
            // The proof is a token of the bank ID provider (OnboardingEndpoints' bank_id/check).
            Map<String, Object> proof = cast(table("onboarding.proofs").remove(str(body, "bank_id_proof")));
            if (proof == null || !"pin_number".equals(proof.get("kind"))) {
                return error(400, "ACTION_FAILED", null);
            }
            // The account's own identified person (user.profile pin_number, when known) must sign.
            Object own = ((Map<String, Object>) cast(server.state.get("user.profile"))).get("pin_number");
            if (own != null && !own.equals(proof.get("value"))) {
                return error(400, "PERSONAL_IDENTIFICATION_NUMBER_MISMATCH", null);
            }
            employee = employee(e -> proof.get("value").equals(e.get("pin_number")));
            if (employee == null) {
                return error(404, "EMPLOYEE_NOT_FOUND", null);
            }
            if (Boolean.TRUE.equals(employee.get("connected"))) {
                return error(409, "EMPLOYEE_ALREADY_CONNECTED", null);
            }
        } else {
            return error(400, "ACTION_FAILED", null);
        }
        table("benefits.tokens").remove(r.pathParams.get("token"));
        employee.put("connected", true);
        List<Map<String, Object>> benefits = new ArrayList<>();
        List<Map<String, Object>> balances = cast(server.state.get(MainscreenEndpoints.BALANCES));
        Map<String, String> amounts = cast(employee.get("benefits"));
        Object activationDate = employee.get("activation_date");
        boolean active = activationDate == null || !Instant.parse((String) activationDate).isAfter(Instant.now());
        for (Map.Entry<String, String> benefit : amounts.entrySet()) {
            benefits.add(map("type", benefit.getKey(), "flex", false));
            if (balances != null && active) {
                balances.add(MainscreenEndpoints.balance(((Number) employee.get("employee_id")).intValue(), benefit.getKey(), benefit.getValue()));
            }
        }
        return ok(map("employee_id", employee.get("employee_id"), "type", "EMPLOYEE", "activated", active,
                "activation_date", active ? null : activationDate, "benefits", active ? benefits : List.of()));
    }

    /** The user's actions that wait for KYC (kyc.affected_actions of user.profile), until the KYC web flow clears them. */
    @SuppressWarnings("unchecked")
    public static void requireKyc(StubServer server, String... actions) {
        ((Map<String, Object>) ((Map<String, Object>) server.state.get("user.profile")).get("kyc")).put("affected_actions", List.of(actions));
    }

    /** Whether the user's KYC holds up the action (TOPUP, BENEFIT_PAYMENT, FINNAIR_PAYMENT). */
    @SuppressWarnings("unchecked")
    public static boolean kycRequired(StubServer server, String action) {
        Map<String, Object> user = (Map<String, Object>) server.state.get("user.profile");
        return user != null && ((List<Object>) ((Map<String, Object>) user.get("kyc")).get("affected_actions")).contains(action);
    }

    private static Map<String, Object> seedUser() {
        Map<String, Object> user = new ConcurrentHashMap<>(map("id", 1, "type", "employee", "firstname", "Maija",
                "lastname", "Meikäläinen", "country_name", "finland", "phone_number_prefix", "+358",
                "phone_number", "401234567", "phone_number_verified", true, "email", "maija@example.com",
                "email_verified", true, "supported_site_types", MainscreenEndpoints.seededSiteTypes()));
        user.put("kyc", new ConcurrentHashMap<>(map("affected_actions", List.of())));
        return user;
    }

    private static List<Map<String, Object>> seedEmployees() {
        List<Map<String, Object>> employees = new CopyOnWriteArrayList<>();
        employees.add(new ConcurrentHashMap<>(map("employee_id", 2, "email", "maija@employer.example",
                "country_prefix", "+358", "phone_number", "401234567", "pin_number", "199001011234",
                "benefits", new LinkedHashMap<>(map("LUNCH", "250.00")), "connected", false)));
        return employees;
    }

    private Map<String, Object> employee(java.util.function.Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> employees = cast(server.state.get("benefits.employees"));
        for (Map<String, Object> employee : employees) {
            if (match.test(employee)) {
                return employee;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Object> outbox() {
        return (List<Object>) server.state.computeIfAbsent("benefits.outbox", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> table(String name) {
        return (Map<String, Object>) server.state.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    private static String str(JsonElement body, String key) {
        if (body == null || !body.isJsonObject()) {
            return null;
        }
        JsonElement e = ((JsonObject) body).get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static StubServer.Response ok(Object response) {
        return StubServer.Response.ok(map("status_code", "OK", "status_message", null, "response", response));
    }

    private static StubServer.Response error(int status, String code, Object response) {
        return StubServer.Response.json(status, map("status_code", code, "status_message", code, "response", response));
    }
}
