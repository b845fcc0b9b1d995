/*
 * Backend stand-in, data part: the session store, logout, and the
 * legal agreements (GET/POST /api/legal_agreement/v1, which need a valid access token: an
 * expired or unknown one gets 401, as the real server answers). State lives in
 * StubServer.state under "data.*": sessions by refresh token, the access tokens each session was
 * given, the agreements offered and those approved. These sessions are the stand-in's one session
 * store: the token exchange (POST /api/token/v2/exchange, PinEndpoints) and the onboarding's verify
 * issue into it, and every check of an access token reads it. Access tokens are JWT-shaped
 * (header.payload.signature) with an "exp" claim, so the app reads their expiry as it does the
 * real server's.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DataEndpoints implements StubServer.Endpoints {
    /** Lifetime of an access token issued by the exchange, in seconds. */
    public static final long ACCESS_TOKEN_SECONDS = 3600;

    @Override
    public void register(StubServer server) {
        server.route("POST", "/api/logout/v1", request -> {
            String refresh = request.header("Authorization");
            if (refresh != null) {
                sessions(server).remove(refresh);
            }
            return StubServer.Response.ok(envelope(null));
        });

        server.route("GET", "/api/legal_agreement/v1", request -> {
            if (!authorized(server, request)) {
                return StubServer.Response.json(401, error("UNAUTHORIZED"));
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("available_legal_agreements", agreements(server));
            return StubServer.Response.ok(envelope(response));
        });

        server.route("POST", "/api/legal_agreement/v1", request -> {
            if (!authorized(server, request)) {
                return StubServer.Response.json(401, error("UNAUTHORIZED"));
            }
            JsonObject body = request.json().getAsJsonObject();
            for (JsonElement id : body.getAsJsonArray("agreement_ids")) {
                approved(server).add(id.getAsLong());
                agreements(server).removeIf(agreement -> ((Number) agreement.get("id")).longValue() == id.getAsLong());
            }
            return StubServer.Response.ok(envelope(null));
        });
    }

    /** Whether the refresh token is one of a session of the store (openSession). */
    public static boolean hasSession(StubServer server, String refresh) {
        return refresh != null && sessions(server).containsKey(refresh);
    }

    /** Opens a session: returns {refreshToken, accessToken}; the access token expires in the given seconds (negative: already expired). */
    public static String[] openSession(StubServer server, long accessTokenSeconds) {
        String refresh = "refresh-" + UUID.randomUUID();
        openSession(server, refresh);
        return new String[]{refresh, issueAccessToken(server, refresh, accessTokenSeconds)};
    }

    /** Opens a session of the given refresh token, with no access token yet. */
    public static void openSession(StubServer server, String refresh) {
        sessions(server).putIfAbsent(refresh, new ArrayList<>());
    }

    /** The refresh token of the session that was given the access token, while that token is unexpired; else null. */
    public static String sessionOf(StubServer server, String access) {
        if (!live(server, access)) {
            return null;
        }
        return sessions(server).entrySet().stream().filter(session -> session.getValue().contains(access)).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** From now on the server refuses every access token (the account's access withdrawn), while the token exchange still answers. */
    public static void refuseAccessTokens(StubServer server) {
        server.state.put("data.refuseAccessTokens", true);
    }

    /** Offers an agreement to the user (what the server's legal agreement list then holds). */
    public static void offerAgreement(StubServer server, long id, String type, String name, boolean required, String uri) {
        Map<String, Object> agreement = new LinkedHashMap<>();
        agreement.put("id", id);
        agreement.put("type", type);
        agreement.put("required", required);
        agreement.put("display_name", name);
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("type", "web");
        document.put("uri", uri);
        agreement.put("document", document);
        agreements(server).add(agreement);
    }

    /** The access tokens issued to a session, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<String> accessTokens(StubServer server, String refresh) {
        return sessions(server).get(refresh);
    }

    @SuppressWarnings("unchecked")
    public static List<Long> approved(StubServer server) {
        return (List<Long>) server.state.computeIfAbsent("data.approved", key -> new ArrayList<Long>());
    }

    /** Gives the session of the refresh token a new access token, expiring in the given seconds. */
    public static String issueAccessToken(StubServer server, String refresh, long seconds) {
        long exp = System.currentTimeMillis() / 1000 + seconds;
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(("{\"sub\":\"" + UUID.randomUUID() + "\",\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8));
        String token = header + "." + payload + ".stub";
        sessions(server).get(refresh).add(token);
        expiries(server).put(token, exp);
        return token;
    }

    private static boolean authorized(StubServer server, StubServer.Request request) {
        return live(server, request.header("Authorization")) && !server.state.containsKey("data.refuseAccessTokens");
    }

    /** Whether the access token was issued here and has not expired. */
    private static boolean live(StubServer server, String token) {
        Long exp = token == null ? null : expiries(server).get(token);
        return exp != null && exp > System.currentTimeMillis() / 1000;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> sessions(StubServer server) {
        return (Map<String, List<String>>) server.state.computeIfAbsent("data.sessions", key -> new ConcurrentHashMap<String, List<String>>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> expiries(StubServer server) {
        return (Map<String, Long>) server.state.computeIfAbsent("data.expiries", key -> new ConcurrentHashMap<String, Long>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> agreements(StubServer server) {
        return (List<Map<String, Object>>) server.state.computeIfAbsent("data.agreements", key -> new ArrayList<Map<String, Object>>());
    }

    private static Map<String, Object> envelope(Object response) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", "OK");
        envelope.put("status_message", null);
        envelope.put("response", response);
        return envelope;
    }

    private static Map<String, Object> error(String code) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status_code", code);
        return error;
    }
}
