/*
 * Stand-in for the backend's secrets service (PIN, device key, challenges), part of the backend
 * stand-in (see StubServer). Serves the endpoints of app/secrets/SecretsService.kt:
 *   POST   /api/secrets/v1/challenge          {purpose, device_id} -> challenge for that device
 *   POST   /api/secrets/v1/challenge/verify   {challenge_id, secrets[]} -> one-time token
 *   POST   /api/secrets/v1                    [secrets]  create (Authorization: any token), or
 *                                             replace (Authorization: one-time token)
 *   PUT    /api/secrets/v1                    [secrets]  update (Authorization: one-time token)
 *   GET    /api/secrets/v1?device_id=         status of the secrets and their configs
 *   DELETE /api/secrets/v1                    {type, device_id} (Authorization: one-time token)
 * and the token exchange the app unlocks with (tokenrefresh/RefreshTokenApi.kt):
 *   POST   /api/token/v2/exchange             {refresh, access, secret_proof, device_id}
 * A refresh token of a session of the data stand-in's session store (DataEndpoints: startSession,
 * its openSession, or one the onboarding stand-in issued) gets a new access token from that store
 * (a JWT carrying its "exp") when the access token sent is still valid, when a
 * one-time token from a verified challenge is sent as secret_proof, or when the account has no
 * PIN; otherwise the answer is CHALLENGE_REQUIRED with a new challenge for the device.
 * The account's PIN is kept as a SHA-256 digest, device keys (ecp256) as the Base64 X.509 public
 * key; a PIN proof is checked against the digest, a device proof as a SHA256withECDSA signature of
 * the challenge id. Wrong proofs use up the account's attempts (3); at 0 the PIN is removed and
 * the account is blocked ("pin.blocked"): its challenges then answer 401 ACCOUNT_BLOCKED (the app
 * asks for a full login).
 * Errors have the problem shape the app's ApiError.SecretError reads (status, title, attempts).
 * State in StubServer.state: "pin.hash", "pin.attempts", "pin.deviceKeys", "pin.challenges",
 * "pin.tokens" (one-time tokens issued by verify, for other endpoints to check).
 * Strong authentication (app/dalmeria/DalmeRiaApi.kt), its provider played here too:
 *   POST   /api/kyc/auth/v1/standalone        {reference_id, success_url, failure_url, source}
 *                                             -> {redirect_url} the provider's page (signed in,
 *                                             or for a challenge: reference_id)
 *   GET    /dalmeria/identify?session=        the provider identifies the account's person: the
 *                                             user's strong_auth becomes "completed" and the page
 *                                             redirects to success_url with a result token;
 *                                             with "pin.strongAuthRefused" true it doesn't
 *                                             identify them and redirects to failure_url
 * A result token for a session started with a challenge id (reference_id, a PIN reset) answers
 * that challenge as its "strong_auth" secret; UPDATE_SECRETS challenges offer "strong_auth" to a
 * user whose strong authentication is completed. Sessions in "pin.strongAuthSessions", result
 * tokens in "pin.strongAuthTokens" (token -> reference_id, "" for none).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PinEndpoints implements StubServer.Endpoints {

    public static final int MAX_ATTEMPTS = 3;
    private static final long CHALLENGE_VALIDITY_MS = 5 * 60 * 1000L;

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.state.putIfAbsent("pin.attempts", MAX_ATTEMPTS);
        server.state.putIfAbsent("pin.deviceKeys", new ConcurrentHashMap<String, String>());
        server.state.putIfAbsent("pin.challenges", new ConcurrentHashMap<String, Map<String, Object>>());
        server.state.putIfAbsent("pin.tokens", ConcurrentHashMap.newKeySet());
        server.state.putIfAbsent("pin.strongAuthSessions", new ConcurrentHashMap<String, Map<String, String>>());
        server.state.putIfAbsent("pin.strongAuthTokens", new ConcurrentHashMap<String, String>());
        server.route("POST", "/api/secrets/v1/challenge", this::createChallenge);
        server.route("POST", "/api/secrets/v1/challenge/verify", this::verifyChallenge);
        server.route("POST", "/api/secrets/v1", r -> saveSecrets(r, false));
        server.route("PUT", "/api/secrets/v1", r -> saveSecrets(r, true));
        server.route("GET", "/api/secrets/v1", this::status);
        server.route("DELETE", "/api/secrets/v1", this::delete);
        server.route("POST", "/api/token/v2/exchange", this::exchange);
        server.route("POST", "/api/kyc/auth/v1/standalone", this::startStrongAuth);
        server.route("GET", "/dalmeria/identify", this::identify);
    }

    @SuppressWarnings("unchecked")
    private StubServer.Response startStrongAuth(StubServer.Request request) {
        String auth = request.header("Authorization");
        JsonObject body = request.json().getAsJsonObject();
        String reference = string(body, "reference_id");
        // A session for a challenge (a PIN reset, or the login's PIN recovery, which has no
        // session yet) is tied to the account by the challenge; any other needs a signed-in user.
        if ((auth == null || auth.isEmpty()) && reference == null) {
            return envelope(401, "UNAUTHORIZED", null);
        }
        if (reference != null && !challenges(server).containsKey(reference)) {
            return envelope(400, "CHALLENGE_EXPIRED", null);
        }
        Map<String, String> session = new ConcurrentHashMap<>();
        session.put("reference_id", reference == null ? "" : reference);
        session.put("success_url", string(body, "success_url"));
        session.put("failure_url", string(body, "failure_url"));
        String id = UUID.randomUUID().toString();
        ((Map<String, Map<String, String>>) server.state.get("pin.strongAuthSessions")).put(id, session);
        return envelope(200, "OK", Map.of("redirect_url", server.baseUrl() + "dalmeria/identify?session=" + id));
    }

    @SuppressWarnings("unchecked")
    private StubServer.Response identify(StubServer.Request request) {
        Map<String, String> session = ((Map<String, Map<String, String>>) server.state.get("pin.strongAuthSessions"))
                .remove(String.valueOf(request.query.get("session")));
        if (session == null) {
            return new StubServer.Response(404, "");
        }
        if (Boolean.TRUE.equals(server.state.get("pin.strongAuthRefused"))) {
            return new StubServer.Response(302, "").header("Location", session.get("failure_url"));
        }
        Object profile = server.state.get("user.profile");
        if (profile instanceof Map) {
            ((Map<String, Object>) profile).put("strong_auth", new LinkedHashMap<>(Map.of("status", "completed")));
        }
        String token = UUID.randomUUID().toString();
        ((Map<String, String>) server.state.get("pin.strongAuthTokens")).put(token, session.get("reference_id"));
        return new StubServer.Response(302, "").header("Location", session.get("success_url") + "&token=" + token);
    }

    @SuppressWarnings("unchecked")
    private static boolean strongAuthCompleted(StubServer server) {
        Object profile = server.state.get("user.profile");
        Object strongAuth = profile instanceof Map ? ((Map<String, Object>) profile).get("strong_auth") : null;
        return strongAuth instanceof Map && "completed".equals(((Map<String, Object>) strongAuth).get("status"));
    }

    /** A signed-in session: the refresh token the app holds. */
    public static void startSession(StubServer server, String refreshToken) {
        DataEndpoints.openSession(server, refreshToken);
    }

    private StubServer.Response exchange(StubServer.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String refresh = string(body, "refresh");
        if (!DataEndpoints.hasSession(server, refresh)) {
            return envelope(401, "UNAUTHORIZED", null);
        }
        Object onboardingTokens = server.state.get("onboarding.accessTokens");
        // A session that the sign-in or sign-up just opened (onboarding's verify) is unlocked: its refresh token alone refreshes.
        boolean accessValid = DataEndpoints.sessionOf(server, string(body, "access")) != null
                || onboardingTokens instanceof Map && ((Map<?, ?>) onboardingTokens).containsKey(refresh);
        String proof = string(body, "secret_proof");
        if (proof != null) {
            if (!tokens(server).remove(proof)) {
                return envelope(401, "UNAUTHORIZED", null);
            }
        } else if (!accessValid && server.state.containsKey("pin.hash")) {
            return envelope(403, "CHALLENGE_REQUIRED", newChallenge(server, string(body, "device_id"), "UNLOCK"));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("access", DataEndpoints.issueAccessToken(server, refresh, DataEndpoints.ACCESS_TOKEN_SECONDS));
        response.put("refresh", refresh);
        return envelope(200, "OK", response);
    }

    private static StubServer.Response envelope(int status, String statusCode, Object response) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", statusCode);
        envelope.put("status_message", null);
        envelope.put("response", response);
        return StubServer.Response.json(status, StubServer.GSON.newBuilder().serializeNulls().create().toJson(envelope));
    }

    /** Sets the account's PIN directly (a test's stored session that already has one). */
    public static void setPin(StubServer server, String pin) {
        server.state.put("pin.hash", sha256(pin));
        server.state.put("pin.attempts", MAX_ATTEMPTS);
    }

    /** Creates a challenge for a device, as the token exchange does when it answers CHALLENGE_REQUIRED. */
    public static Map<String, Object> newChallenge(StubServer server, String deviceId, String purpose) {
        Map<String, Object> challenge = new LinkedHashMap<>();
        challenge.put("challenge_id", UUID.randomUUID().toString());
        List<String> options = new ArrayList<>();
        if (server.state.containsKey("pin.hash")) {
            options.add("pin");
        }
        if (deviceId != null && deviceKeys(server).containsKey(deviceId)) {
            options.add("ecp256");
        }
        if ("UPDATE_SECRETS".equals(purpose) && strongAuthCompleted(server)) {
            options.add("strong_auth");
        }
        challenge.put("options", options);
        challenge.put("attempts", server.state.get("pin.attempts"));
        challenge.put("valid_until", Instant.ofEpochMilli(System.currentTimeMillis() + CHALLENGE_VALIDITY_MS).toString());
        Map<String, Object> stored = new LinkedHashMap<>(challenge);
        stored.put("device_id", deviceId);
        stored.put("purpose", purpose);
        challenges(server).put((String) challenge.get("challenge_id"), stored);
        return challenge;
    }

    private StubServer.Response createChallenge(StubServer.Request request) {
        if (Boolean.TRUE.equals(server.state.get("pin.blocked"))) {
            return problem(401, "ACCOUNT_BLOCKED", null);
        }
        JsonObject body = request.json().getAsJsonObject();
        String deviceId = string(body, "device_id");
        String purpose = string(body, "purpose");
        return ok(newChallenge(server, deviceId, purpose));
    }

    private StubServer.Response verifyChallenge(StubServer.Request request) throws Exception {
        JsonObject body = request.json().getAsJsonObject();
        Map<String, Object> challenge = challenges(server).remove(string(body, "challenge_id"));
        if (Boolean.TRUE.equals(server.state.get("pin.blocked"))) {
            return problem(401, "ACCOUNT_BLOCKED", null);
        }
        if (challenge == null || Instant.parse((String) challenge.get("valid_until")).isBefore(Instant.now())) {
            return problem(400, "CHALLENGE_EXPIRED", null);
        }
        JsonArray secrets = body.getAsJsonArray("secrets");
        boolean valid = secrets != null && secrets.size() > 0;
        boolean pinChecked = false;
        for (JsonElement element : secrets == null ? new JsonArray() : secrets) {
            JsonObject secret = element.getAsJsonObject();
            String type = string(secret, "type");
            if ("pin".equals(type)) {
                pinChecked = true;
                Object hash = server.state.get("pin.hash");
                valid &= hash != null && hash.equals(sha256(string(secret, "value")));
            } else if ("ecp256".equals(type)) {
                String key = deviceKeys(server).get((String) challenge.get("device_id"));
                valid &= key != null && verifySignature(key, (String) challenge.get("challenge_id"), string(secret, "value"));
            } else if ("strong_auth".equals(type)) {
                @SuppressWarnings("unchecked")
                String reference = ((Map<String, String>) server.state.get("pin.strongAuthTokens")).remove(String.valueOf(string(secret, "token")));
                valid &= challenge.get("challenge_id").equals(reference);
            } else {
                valid = false;
            }
        }
        if (!valid) {
            int attempts = Math.max(0, (Integer) server.state.get("pin.attempts") - 1);
            server.state.put("pin.attempts", attempts);
            if (attempts == 0 && pinChecked) {
                server.state.remove("pin.hash");
                server.state.put("pin.blocked", true);
            }
            return problem(400, "CHALLENGE_FAILED", attempts);
        }
        server.state.put("pin.attempts", MAX_ATTEMPTS);
        String token = UUID.randomUUID().toString();
        tokens(server).add(token);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("token", token);
        response.put("attempts", MAX_ATTEMPTS);
        return ok(response);
    }

    private StubServer.Response saveSecrets(StubServer.Request request, boolean update) {
        String auth = request.header("Authorization");
        if (auth == null || auth.isEmpty()) {
            return problem(401, "UNAUTHORIZED", null);
        }
        // A one-time token of a verified challenge (PIN, device key or strong authentication)
        // allows replacing the secrets; a session token only creating the first ones.
        boolean proven = tokens(server).remove(auth);
        if (update && !proven) {
            return problem(401, "UNAUTHORIZED", null);
        }
        JsonArray secrets = request.json().getAsJsonArray();
        for (JsonElement element : secrets) {
            JsonObject secret = element.getAsJsonObject();
            String type = string(secret, "type");
            if ("pin".equals(type)) {
                if (!proven && server.state.containsKey("pin.hash")) {
                    return problem(409, "SECRET_ALREADY_EXISTS", null);
                }
            } else if (!"ecp256".equals(type)) {
                return problem(400, "UNSUPPORTED_SECRET", null);
            }
        }
        for (JsonElement element : secrets) {
            JsonObject secret = element.getAsJsonObject();
            if ("pin".equals(string(secret, "type"))) {
                setPin(server, string(secret, "value"));
            } else {
                deviceKeys(server).put(string(secret, "device_id"), string(secret, "value"));
            }
        }
        return new StubServer.Response(update ? 200 : 201, "");
    }

    private StubServer.Response status(StubServer.Request request) {
        String deviceId = request.query.get("device_id");
        List<Map<String, String>> secrets = new ArrayList<>();
        if (server.state.containsKey("pin.hash")) {
            secrets.add(Map.of("type", "pin"));
        }
        if (deviceId != null && deviceKeys(server).containsKey(deviceId)) {
            secrets.add(Map.of("type", "ecp256"));
        }
        List<Map<String, String>> configs = new ArrayList<>();
        configs.add(Map.of("type", "pin", "status", String.valueOf(server.state.getOrDefault("pin.config", "required"))));
        configs.add(Map.of("type", "ecp256", "status", "optional"));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("secrets", secrets);
        response.put("configs", configs);
        return ok(response);
    }

    private StubServer.Response delete(StubServer.Request request) {
        String auth = request.header("Authorization");
        if (auth == null || !tokens(server).remove(auth)) {
            return problem(401, "UNAUTHORIZED", null);
        }
        JsonObject body = request.json().getAsJsonObject();
        String type = string(body, "type");
        if ("PIN".equalsIgnoreCase(type)) {
            server.state.remove("pin.hash");
        } else if ("ECP256".equalsIgnoreCase(type)) {
            deviceKeys(server).remove(string(body, "device_id"));
        } else {
            return problem(400, "UNSUPPORTED_SECRET", null);
        }
        return new StubServer.Response(200, "");
    }

    private static StubServer.Response ok(Object response) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", "OK");
        envelope.put("response", response);
        return StubServer.Response.ok(envelope);
    }

    private static StubServer.Response problem(int status, String title, Integer attempts) {
        Map<String, Object> problem = new LinkedHashMap<>();
        problem.put("status", status);
        problem.put("title", title);
        if (attempts != null) {
            problem.put("attempts", attempts);
        }
        return StubServer.Response.json(status, problem);
    }

    private static boolean verifySignature(String publicKey, String challengeId, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(challengeId.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    public static String sha256(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> deviceKeys(StubServer server) {
        return (Map<String, String>) server.state.get("pin.deviceKeys");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> challenges(StubServer server) {
        return (Map<String, Map<String, Object>>) server.state.get("pin.challenges");
    }

    @SuppressWarnings("unchecked")
    private static Set<String> tokens(StubServer server) {
        return (Set<String>) server.state.get("pin.tokens");
    }
}
