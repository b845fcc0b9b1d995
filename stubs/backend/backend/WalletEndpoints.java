/*
 * Stand-in for the app's backend (part "wallet"): the wallet partner integration. A
 * partner app is known by its api key (state "wallet.partners", added with addPartner); the app asks
 * for the partner's integration data (its name, wallets and messages) and then for the signed-in
 * user's wallet token for the partner, which the stand-in issues to the session of the request's
 * access token and keeps (state "wallet.tokens": token -> api key and session's refresh token).
 * An unknown api key is refused with API_KEY_NOT_FOUND, a request without a live session with 401.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

public final class WalletEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.route("POST", "/api/user/wallet/v1/integration_data", r -> {
            JsonObject body = r.json().getAsJsonObject();
            Map<String, Object> partner = partners(server).get(body.get("api_key").getAsString());
            if (partner == null) {
                return StubServer.Response.json(404, Map.of("status_code", "API_KEY_NOT_FOUND"));
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(partner));
        });
        server.route("POST", "/api/user/wallet/v1/wallet_token", r -> {
            String refresh = DataEndpoints.sessionOf(server, r.header("Authorization"));
            if (refresh == null) {
                return StubServer.Response.json(401, Map.of("status_code", "UNAUTHORIZED"));
            }
            String apiKey = r.query.get("api_key");
            if (apiKey == null || !partners(server).containsKey(apiKey)) {
                return StubServer.Response.json(404, Map.of("status_code", "API_KEY_NOT_FOUND"));
            }
            String token = UUID.randomUUID().toString();
            tokens(server).put(token, Map.of("api_key", apiKey, "session", refresh));
            return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of("encrypted_wallet_token", token)));
        });
    }

    /** Makes [apiKey] a known partner app of the given name, wallet names and messages. */
    public static void addPartner(StubServer server, String apiKey, String name, List<String> wallets, String agreementMessage, String dialogMessage) {
        Map<String, Object> partner = new LinkedHashMap<>();
        partner.put("name", name);
        partner.put("wallets", wallets.stream().map(wallet -> Map.of("type", "wallet", "name", wallet)).toList());
        partner.put("agreement_message", agreementMessage);
        partner.put("dialog_message", dialogMessage);
        partners(server).put(apiKey, partner);
    }

    /** The wallet tokens issued: token -> its api key and the refresh token of the session it was issued to. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> tokens(StubServer server) {
        return (Map<String, Map<String, String>>) server.state.computeIfAbsent("wallet.tokens", key -> new ConcurrentHashMap<String, Map<String, String>>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> partners(StubServer server) {
        return (Map<String, Map<String, Object>>) server.state.computeIfAbsent("wallet.partners", key -> new ConcurrentHashMap<String, Map<String, Object>>());
    }
}
