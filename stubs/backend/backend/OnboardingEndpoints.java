/*
 * Stand-in for the backend's onboarding and login service (/api/user/onboarding/v1/..., see
 * onboarding3/OnboardingApi.kt), and for the bank ID provider behind its bank_id endpoints.
 * Works in memory on StubServer.state:
 *   start.countries          the onboarding config's countries, shared with StartEndpoints (which
 *                            serves the same config route): name, login options and legal
 *                            agreements; set here first, so the agreements are part of it
 *   onboarding.users         Map<String, Map> users by id (email, phone, country, names, pin)
 *   onboarding.sessions      Map<String, Map> onboarding tokens and what has been proven so far
 *   onboarding.challenges    Map<String, Map> OTP challenges (target, code, attempts)
 *   onboarding.proofs        Map<String, Map> proof tokens (kind, value)
 *   onboarding.outbox        List<Map> the OTP messages "sent" (target, code), newest last
 *   onboarding.captchaRequired  true: the e-mail and phone number steps ask for a captcha; its page
 *                            /ui/minimal/captcha gives a solution (onboarding.captchaSolutions),
 *                            which a code request must carry (else INVALID_CAPTCHA_SOLUTION)
 *   onboarding.cooldowns     Map<String, Instant> address -> end of its cooldown (COOLDOWN_SECONDS
 *                            after its code was sent; a new code asked before then is refused)
 *   onboarding.bankIdOrders  Map<String, Map> bank ID orders of the stand-in provider
 *   onboarding.strongAuthSessions  Map<String, Map> strong authentications started at the stand-in
 *                            provider (onboarding token, return links); a known user whose record
 *                            has "strong_auth" = "required" proves it before the PIN, one with
 *                            "blocked" = "strong_auth" is opened again by it (other "blocked"
 *                            values: the account stays blocked); with onboarding.strongAuthOffered
 *                            = true a new user is offered it with a skip token
 *   (the account's PIN and the login's secret challenge are the secrets stand-in's, PinEndpoints:
 *   a new user's PIN is set there, a known user answers its challenge at
 *   /api/secrets/v1/challenge/verify, and the one-time token it gives is the secret proof; a user
 *   whose record has "strong_auth" = "completed" may answer it by strong authentication, and a
 *   verify with the secret proof and a new user_secret replaces the account's PIN)
 *   onboarding.accessTokens  Map<String, String> access/refresh tokens issued -> user id (verify
 *                            opens their session in the data stand-in's session store, DataEndpoints)
 * Errors answer in the app's envelope: {"status_code": CODE, "status_message": ..., "response": ...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

public final class OnboardingEndpoints implements StubServer.Endpoints {

    private static final String PREFIX = "/api/user/onboarding/v1";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^[0-9]{5,12}$");
    private static final int OTP_ATTEMPTS = 3;
    /** Seconds after a code is sent before another one is sent to that address. */
    public static final long COOLDOWN_SECONDS = 60;
    /** Polls of bank_id/check an order stays pending before the stand-in provider completes it. */
    private static final int BANK_ID_PENDING_POLLS = 1;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.state.putIfAbsent("start.countries", countries());
        server.route("GET", PREFIX + "/config", r -> ok(config()));
        server.route("POST", PREFIX + "/init", this::init);
        server.route("POST", PREFIX + "/otp/challenge/email", r -> challenge(r, "email"));
        server.route("POST", PREFIX + "/otp/challenge/phone_number", r -> challenge(r, "phone"));
        server.route("POST", PREFIX + "/otp/verify", this::verifyOtp);
        server.route("POST", PREFIX + "/verify", this::verify);
        server.route("POST", PREFIX + "/bank_id/init", this::bankIdInit);
        server.route("POST", PREFIX + "/bank_id/check", this::bankIdCheck);
        server.route("POST", PREFIX + "/strong_auth/init", this::strongAuthInit);
        server.route("GET", "/dalmeria/onboarding/identify", this::strongAuthIdentify);
        server.route("GET", "/ui/minimal/captcha", this::captchaPage);
    }

    // ---- configuration -------------------------------------------------------------------------

    private static List<Object> countries() {
        List<Object> countries = new ArrayList<>();
        countries.add(country("finland", "phone_number_otp", "email_otp", "bank_id"));
        countries.add(country("sweden", "phone_number_otp", "email_otp", "bank_id"));
        return countries;
    }

    private Map<String, Object> config() {
        return map("countries", server.state.get("start.countries"),
                "onboarding_video", List.of(map("url", "http://127.0.0.1/onboarding.mp4")));
    }

    private static Map<String, Object> country(String name, String... options) {
        List<Object> list = new ArrayList<>();
        for (String option : options) {
            list.add(map("type", option));
        }
        return map("name", name, "options", list, "available_legal_agreements", agreements());
    }

    private static List<Object> agreements() {
        return List.of(
                agreement(1, "terms", true, "Terms of service"),
                agreement(2, "privacy_policy", true, "Privacy policy"),
                agreement(3, "marketing", false, "Marketing"));
    }

    private static Map<String, Object> agreement(long id, String type, boolean required, String name) {
        return map("id", id, "type", type, "required", required, "display_name", name,
                "document", map("type", "url", "uri", "http://127.0.0.1/legal/" + type));
    }

    // ---- onboarding session --------------------------------------------------------------------

    private StubServer.Response init(StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String country = str(body, "country");
        String option = str(body, "option");
        Map<String, Object> countryConfig = null;
        for (Object c : (List<?>) config().get("countries")) {
            if (((Map<?, ?>) c).get("name").equals(country)) {
                countryConfig = cast(c);
            }
        }
        if (countryConfig == null) {
            return error(400, "UNSUPPORTED_COUNTRY", null);
        }
        boolean supported = false;
        for (Object o : (List<?>) countryConfig.get("options")) {
            supported |= ((Map<?, ?>) o).get("type").equals(option);
        }
        if (!supported) {
            return error(400, "ONBOARDING_ERROR", null);
        }
        Map<String, Object> session = new ConcurrentHashMap<>();
        session.put("country", country);
        session.put("option", option);
        session.put("agreements", ids(body.get("legal_agreement_ids")));
        String token = newToken();
        table("onboarding.sessions").put(token, session);
        return ok(map("token", token, "steps", steps(session)));
    }

    private StubServer.Response verify(StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        Map<String, Object> session = cast(table("onboarding.sessions").get(str(body, "token")));
        if (session == null) {
            return error(401, "UNAUTHORIZED", null);
        }
        // The skip token of an offered strong authentication passes that step.
        if (session.get("strong_auth.skip") != null && session.get("strong_auth.skip").equals(str(body, "strong_auth_proof"))) {
            session.put("strong_auth.skipped", true);
            body.remove("strong_auth_proof");
        }
        // Proofs: each one must be a token this server issued for that kind.
        String[][] proofs = {{"user_email_proof", "email"}, {"user_phone_number_proof", "phone"},
                {"user_personal_identification_number_proof", "pin_number"}, {"strong_auth_proof", "strong_auth"}};
        for (String[] p : proofs) {
            String token = str(body, p[0]);
            if (token == null) {
                continue;
            }
            Map<String, Object> proof = cast(table("onboarding.proofs").remove(token));
            if (proof == null || !p[1].equals(proof.get("kind"))) {
                return error(401, "UNAUTHORIZED", null);
            }
            session.put(p[1], proof.get("value"));
        }
        String secretProof = str(body, "secret_proof");
        if (secretProof != null) {
            @SuppressWarnings("unchecked")
            java.util.Set<String> oneTimeTokens = (java.util.Set<String>) server.state.get("pin.tokens");
            if (oneTimeTokens == null || !oneTimeTokens.remove(secretProof)) {
                return error(401, "UNAUTHORIZED", null);
            }
            session.put("secret", secretProof);
        }
        if (body.has("legal_agreement_ids") && !body.get("legal_agreement_ids").isJsonNull()) {
            List<Long> selected = new ArrayList<>(cast(session.get("agreements")));
            selected.addAll(ids(body.get("legal_agreement_ids")));
            session.put("agreements", selected);
        }
        if (body.has("personal_data") && body.get("personal_data").isJsonObject()) {
            JsonObject data = body.getAsJsonObject("personal_data");
            putIfValue(session, "firstname", str(data, "firstname"));
            putIfValue(session, "lastname", str(data, "lastname"));
        }
        if (body.has("user_secret") && body.get("user_secret").isJsonObject()) {
            String pin = str(body.getAsJsonObject("user_secret"), "value");
            if (pin != null && !pin.matches("[0-9]{4,6}")) {
                return error(400, "INVALID_SECRET", null);
            }
            session.put("pin", pin == null ? "" : pin);
        }
        if (body.has("device_secret") && body.get("device_secret").isJsonObject()) {
            putIfValue(session, "device", str(body.getAsJsonObject("device_secret"), "device_id"));
        }
        session.remove("user");
        Map<String, Object> user = findUser(session);
        if (user != null) {
            session.put("user", user.get("id"));
        }
        if (user != null && user.get("blocked") != null) {
            // A blocked account ("blocked" = "strong_auth": its person may open it by strong
            // authentication, which the answer names as its step; any other value: customer support only).
            boolean byStrongAuth = "strong_auth".equals(user.get("blocked"));
            if (!byStrongAuth || !session.containsKey("strong_auth")) {
                return error(400, "ACCOUNT_BLOCKED", byStrongAuth
                        ? map("token", str(body, "token"), "steps", List.of(strongAuthStep()), "company_name", null, "personal_data", null)
                        : null);
            }
            user.remove("blocked");
        }
        List<Object> steps = steps(session);
        if (!steps.isEmpty()) {
            return error(400, "REQUIREMENTS_NOT_MET",
                    map("token", str(body, "token"), "steps", steps, "personal_data", personalData(session, user)));
        }
        if (user == null) {
            user = createUser(session);
        } else if (secretProof != null && session.get("pin") != null && !"".equals(session.get("pin"))) {
            // A login proven by a secret with a new PIN (a forgotten PIN recovered): the account's new PIN.
            user.put("pin", session.get("pin"));
            PinEndpoints.setPin(server, (String) session.get("pin"));
        }
        table("onboarding.sessions").remove(str(body, "token"));
        String[] opened = DataEndpoints.openSession(server, DataEndpoints.ACCESS_TOKEN_SECONDS);
        Map<String, Object> tokens = map("access", opened[1], "refresh", opened[0]);
        for (Object t : tokens.values()) {
            table("onboarding.accessTokens").put((String) t, user.get("id"));
        }
        return ok(map("tokens", tokens, "user", userDto(user), "secrets_status", secretsStatus(user)));
    }

    /** What the session still has to prove or give, in the order the app asks for it. */
    private List<Object> steps(Map<String, Object> session) {
        List<Object> steps = new ArrayList<>();
        String option = (String) session.get("option");
        boolean identified = session.containsKey("email") || session.containsKey("phone")
                || session.containsKey("pin_number");
        if (!identified) {
            switch (option) {
                case "bank_id":
                    steps.add(map("type", "user_personal_identification_number_proof", "immediate_verification", true));
                    break;
                case "phone_number_otp":
                    steps.add(map("type", "user_phone_number_proof", "captcha_required", captchaRequired(), "immediate_verification", true));
                    break;
                default:
                    steps.add(map("type", "user_email_proof", "captcha_required", captchaRequired(), "immediate_verification", true));
            }
            return steps;
        }
        Map<String, Object> user = findUser(session);
        if (user != null) {
            // A known account with both an e-mail address and a phone number proves the other one
            // too: the code goes to the account's address, which the step names by a masked hint.
            if (user.get("email") != null && user.get("phone") != null && !(session.containsKey("email") && session.containsKey("phone"))) {
                steps.add(session.containsKey("email")
                        ? map("type", "user_phone_number_proof", "hint", mask((String) user.get("phone"), ' '), "captcha_required", false, "immediate_verification", true)
                        : map("type", "user_email_proof", "hint", mask((String) user.get("email"), '@'), "skip_token", null, "captcha_required", false, "immediate_verification", true));
                return steps;
            }
            // An account that requires strong authentication proves it first, at the provider.
            if ("required".equals(user.get("strong_auth")) && !session.containsKey("strong_auth")) {
                steps.add(strongAuthStep());
                return steps;
            }
            // A known user logs in with the PIN through a secret challenge.
            if (!session.containsKey("secret") && user.get("pin") != null) {
                Map<String, Object> step = new LinkedHashMap<>(PinEndpoints.newChallenge(server, (String) session.get("device"), "login"));
                step.put("type", "secret_challenge");
                // A person identified at the strong-authentication provider before ("strong_auth" =
                // "completed") may answer it there instead: the PIN recovery.
                if ("completed".equals(user.get("strong_auth"))) {
                    List<Object> options = new ArrayList<>(cast(step.get("options")));
                    options.add("strong_auth");
                    step.put("options", options);
                }
                step.put("immediate_verification", true);
                steps.add(step);
            }
            return steps;
        }
        // A new user is offered strong authentication first (state onboarding.strongAuthOffered),
        // which the step's skip token passes.
        if (Boolean.TRUE.equals(server.state.get("onboarding.strongAuthOffered"))
                && !session.containsKey("strong_auth") && !session.containsKey("strong_auth.skipped")) {
            Map<String, Object> step = new LinkedHashMap<>(strongAuthStep());
            step.put("skip_token", session.computeIfAbsent("strong_auth.skip", k -> newToken()));
            steps.add(step);
            return steps;
        }
        List<Long> accepted = cast(session.get("agreements"));
        List<Object> missing = new ArrayList<>();
        for (Object a : agreements()) {
            Map<String, Object> agreement = cast(a);
            if ((Boolean) agreement.get("required") && !accepted.contains(((Number) agreement.get("id")).longValue())) {
                missing.add(agreement);
            }
        }
        if (!missing.isEmpty()) {
            steps.add(map("type", "legal_agreements", "available_legal_agreements", agreements(),
                    "immediate_verification", false));
        }
        if (session.get("firstname") == null || session.get("lastname") == null) {
            steps.add(map("type", "personal_data", "immediate_verification", false));
        }
        if (session.get("pin") == null) {
            steps.add(map("type", "register_secrets", "configs", List.of(map("type", "pin", "status", "required")),
                    "immediate_verification", false));
        }
        return steps;
    }

    private Map<String, Object> findUser(Map<String, Object> session) {
        for (Object u : table("onboarding.users").values()) {
            Map<String, Object> user = cast(u);
            if (matches(session, user, "email") || matches(session, user, "phone") || matches(session, user, "pin_number")) {
                return user;
            }
        }
        return null;
    }

    private static boolean matches(Map<String, Object> session, Map<String, Object> user, String key) {
        return session.get(key) != null && session.get(key).equals(user.get(key));
    }

    private Map<String, Object> createUser(Map<String, Object> session) {
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("id", table("onboarding.users").size() + 1);
        for (String key : Arrays.asList("country", "email", "phone", "pin_number", "firstname", "lastname", "pin", "device")) {
            if (session.get(key) != null) {
                user.put(key, session.get(key));
            }
        }
        table("onboarding.users").put(String.valueOf(user.get("id")), user);
        if (session.get("pin") != null && !"".equals(session.get("pin"))) {
            PinEndpoints.setPin(server, (String) session.get("pin"));
        }
        return user;
    }

    private static Map<String, Object> personalData(Map<String, Object> session, Map<String, Object> user) {
        Map<String, Object> source = user != null ? user : session;
        if (source.get("firstname") == null) {
            return null;
        }
        return map("firstname", source.get("firstname"), "lastname", source.get("lastname"));
    }

    private static Map<String, Object> userDto(Map<String, Object> user) {
        String phone = (String) user.get("phone");
        return map("id", user.get("id"), "type", "consumer",
                "firstname", String.valueOf(user.getOrDefault("firstname", "")),
                "lastname", String.valueOf(user.getOrDefault("lastname", "")),
                "country_name", user.get("country"),
                "phone_number_prefix", phone == null ? "" : phone.substring(0, phone.indexOf(' ')),
                "phone_number", phone == null ? null : phone.substring(phone.indexOf(' ') + 1),
                "phone_number_verified", phone != null,
                "email", user.get("email"), "email_verified", user.get("email") != null,
                "supported_site_types", MainscreenEndpoints.seededSiteTypes());
    }

    private static Map<String, Object> secretsStatus(Map<String, Object> user) {
        boolean hasPin = user.get("pin") != null && !"".equals(user.get("pin"));
        return map("secrets", hasPin ? List.of(map("type", "pin")) : List.of(),
                "configs", List.of(map("type", "pin", "status", hasPin ? "enabled" : "required")));
    }

    // ---- captcha ------------------------------------------------------------------------------

    private boolean captchaRequired() {
        return Boolean.TRUE.equals(server.state.get("onboarding.captchaRequired"));
    }

    /** The captcha page: solved at once, it sends the app its solution (URL-safe Base64) on the app's link. */
    private StubServer.Response captchaPage(StubServer.Request r) {
        String solution = newToken();
        table("onboarding.captchaSolutions").put(solution, r.query.getOrDefault("lang", ""));
        String result = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(solution.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new StubServer.Response(302, "").header("Location", "fi.velriria://captcha?status=SUCCESS&result=" + result);
    }

    // ---- one-time passwords --------------------------------------------------------------------

    private StubServer.Response challenge(StubServer.Request r, String kind) {
        JsonObject body = r.json().getAsJsonObject();
        Map<String, Object> session = cast(table("onboarding.sessions").get(str(body, "token")));
        if (session == null) {
            return error(401, "UNAUTHORIZED", null);
        }
        String target;
        if ("without".equals(str(body, "type"))) {
            // Sent again to the address already proven in this session, else to the known
            // account's address, else to the one that no account had (a new account's).
            target = (String) session.get(kind);
            Map<String, Object> user = cast(table("onboarding.users").get(String.valueOf(session.get("user"))));
            if (target == null && user != null) {
                target = (String) user.get(kind);
            }
            if (target == null) {
                target = (String) session.get(kind + ".unknown");
            }
        } else if (captchaRequired() && !table("onboarding.captchaSolutions").containsKey(String.valueOf(str(body, "captcha_solution")))) {
            return error(400, "INVALID_CAPTCHA_SOLUTION", null);
        } else if (kind.equals("email")) {
            target = str(body, "email");
            if (target == null || !EMAIL.matcher(target.trim()).matches()) {
                return error(400, "INVALID_EMAIL", null);
            }
            target = target.trim().toLowerCase();
        } else {
            String prefix = str(body, "phone_number_prefix");
            String number = str(body, "phone_number");
            number = number == null ? "" : number.replaceAll("[\\s-]", "");
            if (prefix == null || !prefix.matches("\\+?[0-9]{1,4}") || !PHONE.matcher(number).matches()) {
                return error(400, "INVALID_PHONE_NUMBER", null);
            }
            target = (prefix.startsWith("+") ? prefix : "+" + prefix) + " " + number.replaceFirst("^0", "");
            // A phone number logs in to its account: one that no account has is refused, and kept
            // for a code sent without the number (a new account made with it).
            if (findUser(map("phone", target)) == null) {
                session.put("phone.unknown", target);
                return error(400, "PHONE_NUMBER_NOT_FOUND", null);
            }
        }
        if (target == null) {
            return error(400, "ILLEGAL_OTP_TOKEN", null);
        }
        // A new code to the same address within its cooldown is refused with the cooldown's end.
        Instant now = Instant.now();
        Instant cooldown = (Instant) table("onboarding.cooldowns").get(target);
        if (cooldown != null && cooldown.isAfter(now)) {
            return error(429, "COOLDOWN_PERIOD_ACTIVE", map("cooldown_till", cooldown.truncatedTo(ChronoUnit.SECONDS).toString()));
        }
        table("onboarding.cooldowns").put(target, now.plusSeconds(COOLDOWN_SECONDS));
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        String token = newToken();
        table("onboarding.challenges").put(token,
                new ConcurrentHashMap<>(map("kind", kind, "target", target, "code", code, "attempts", 0)));
        outbox().add(map("target", target, "code", code));
        return ok(map("token", token));
    }

    private StubServer.Response verifyOtp(StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String token = str(body, "token");
        Map<String, Object> challenge = cast(table("onboarding.challenges").get(token));
        if (challenge == null) {
            return error(400, "ILLEGAL_OTP_TOKEN", null);
        }
        if (!challenge.get("code").equals(str(body, "otp_code"))) {
            int attempts = (Integer) challenge.get("attempts") + 1;
            challenge.put("attempts", attempts);
            if (attempts >= OTP_ATTEMPTS) {
                table("onboarding.challenges").remove(token);
                return error(400, "ILLEGAL_OTP_TOKEN", null);
            }
            return error(400, "INVALID_CODE", null);
        }
        table("onboarding.challenges").remove(token);
        return ok(map("token", proof((String) challenge.get("kind"), challenge.get("target"))));
    }

    // ---- bank ID (the provider is part of this stand-in) ---------------------------------------

    private StubServer.Response bankIdInit(StubServer.Request r) {
        String sessionToken = str(r.json().getAsJsonObject(), "token");
        if (!table("onboarding.sessions").containsKey(sessionToken)) {
            return error(401, "UNAUTHORIZED", null);
        }
        String orderRef = newToken();
        table("onboarding.bankIdOrders").put(orderRef, new ConcurrentHashMap<>(map("polls", 0, "session", sessionToken)));
        return bankIdOrderStarted(orderRef);
    }

    /** A started bank ID order's answer (its reference is the token the app polls with), for the login's and the benefit linking's bank ID. */
    static StubServer.Response bankIdOrderStarted(String orderRef) {
        String autoStart = UUID.randomUUID().toString();
        return ok(map("auto_start_token", autoStart, "auto_started", false,
                "deep_link", "bankid:///?autostarttoken=" + autoStart + "&redirect=null",
                "hint", "", "hint_code", "outstandingTransaction", "qr_order_time", Instant.now().getEpochSecond(),
                "qr_start_token", UUID.randomUUID().toString(), "ref_number", orderRef, "token", orderRef));
    }

    private StubServer.Response bankIdCheck(StubServer.Request r) {
        String orderRef = str(r.json().getAsJsonObject(), "token");
        Map<String, Object> order = cast(table("onboarding.bankIdOrders").get(orderRef));
        if (order == null) {
            return error(400, "BANK_ID_FAILED", map("hint", "", "hint_code", "noSuchOrder"));
        }
        int polls = (Integer) order.get("polls") + 1;
        order.put("polls", polls);
        if (polls <= BANK_ID_PENDING_POLLS) {
            return ok(map("status", "pending", "hint", "", "hint_code", "userSign", "qr_codes", List.of()));
        }
        table("onboarding.bankIdOrders").remove(orderRef);
        // The stand-in provider signs for the personal number set in the state, or a fixed test one.
        Object number = server.state.getOrDefault("onboarding.bankIdPersonalNumber", "199001011234");
        return ok(map("status", "complete", "hint", "", "hint_code", "", "qr_codes", List.of(),
                "token", proof("pin_number", number)));
    }

    // ---- strong authentication (the provider is part of this stand-in) --------------------------

    private StubServer.Response strongAuthInit(StubServer.Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String sessionToken = str(body, "token");
        if (!table("onboarding.sessions").containsKey(sessionToken)) {
            return error(401, "UNAUTHORIZED", null);
        }
        String id = newToken();
        table("onboarding.strongAuthSessions").put(id, map("session", sessionToken,
                "success_url", str(body, "success_url"), "failure_url", str(body, "failure_url")));
        return ok(map("token", id, "redirect_url", server.baseUrl() + "dalmeria/onboarding/identify?session=" + id));
    }

    private static Map<String, Object> strongAuthStep() {
        return map("type", "strong_auth_proof", "providers", List.of("ftn"), "skip_token", null, "immediate_verification", true);
    }

    /** The provider's page: it identifies the person and redirects to the app's return link with a proof token. */
    private StubServer.Response strongAuthIdentify(StubServer.Request r) {
        Map<String, Object> started = cast(table("onboarding.strongAuthSessions").remove(String.valueOf(r.query.get("session"))));
        if (started == null) {
            return new StubServer.Response(404, "");
        }
        Map<String, Object> session = cast(table("onboarding.sessions").get(started.get("session")));
        if (session == null) {
            return new StubServer.Response(302, "").header("Location", (String) started.get("failure_url"));
        }
        String token = proof("strong_auth", server.state.getOrDefault("onboarding.bankIdPersonalNumber", "199001011234"));
        return new StubServer.Response(302, "").header("Location", started.get("success_url") + "&token=" + token);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The address with the part before the separator hidden but its first and last characters. */
    private static String mask(String address, char separator) {
        int end = address.indexOf(separator) < 0 ? address.length() : address.indexOf(separator);
        String head = separator == ' ' ? address.substring(end + 1) : address.substring(0, end);
        String masked = head.length() <= 2 ? head : head.charAt(0) + "***" + head.charAt(head.length() - 1);
        return separator == ' ' ? address.substring(0, end + 1) + masked : masked + address.substring(end);
    }

    private String proof(String kind, Object value) {
        String token = newToken();
        table("onboarding.proofs").put(token, map("kind", kind, "value", value));
        return token;
    }

    @SuppressWarnings("unchecked")
    private List<Object> outbox() {
        return (List<Object>) server.state.computeIfAbsent("onboarding.outbox", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> table(String name) {
        return (Map<String, Object>) server.state.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    private static void putIfValue(Map<String, Object> target, String key, Object value) {
        if (value != null) {
            target.put(key, value);
        }
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static List<Long> ids(JsonElement element) {
        List<Long> out = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : (JsonArray) element) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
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
