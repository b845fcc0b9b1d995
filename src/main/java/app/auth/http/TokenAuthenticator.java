package app.auth.http;

import android.content.Intent;

import el0.d0_2;
import el0.g0_2;
import el0.z_2;

import app.regex.v_2;

import network.RequestAnnotations;

import session.SessionStorage;

import storage.TokenStorage;

import app.security.AccessToken;

/**
 * Retries a failed request with a newer or refreshed access token, or logs the user out after
 * repeated failures.
 */
public final class TokenAuthenticator implements el0.c {
    public final TokenStorage tokenStorage;
    public final v7.a_2 broadcastSender;
    public final SessionStorage session;

    public TokenAuthenticator(TokenStorage tokenStorage, v7.a_2 broadcastSender, SessionStorage session) {
        this.tokenStorage = tokenStorage;
        this.broadcastSender = broadcastSender;
        this.session = session;
    }

    @Override
    public final z_2 a(g0_2 route, d0_2 response) {
        try {
            rn0.a_2.a.a("authenticate: response=" + response);
            // Returning null means no retry. Requests without an Authorization header are never
            // re-authenticated here.
            if (v_2.C(this.session.getType()) || response.a.c_3.b("Authorization") == null) {
                rn0.a_2.a.a("authenticate: refresh token is blank or request without authorizationor request without authenticator, request=" + response.a);
                return null;
            }
            z_2 request = response.a;
            if (RequestAnnotations.hasAnnotation(request, SkipAuthenticate.class)) {
                rn0.a_2.a.a("authenticate: refresh token is blank or request without authorizationor request without authenticator, request=" + response.a);
                return null;
            }
            // Count this response and its prior responses to give up after repeated failures.
            int responseCount = 0;
            // Counts this response plus its prior ones. For example, a first failure gives 1, and
            // a failure after two retries gives 3.
            for (d0_2 priorResponse = response; priorResponse != null; priorResponse = priorResponse.j) {
                responseCount++;
            }
            // More than two means two retries already failed, so the user is logged out through a
            // broadcast instead.
            if (responseCount > 2) {
                rn0.a_2.a.a("authenticate: failed, sending broadcast to logout user, request=" + response.a);
                this.broadcastSender.c(new Intent("UNAUTHORIZED_ACTION"));
                return null;
            }
            // Read before taking the lock, so a refresh finished by another thread shows up as a
            // changed token inside it.
            AccessToken accessToken = this.tokenStorage.getAccessToken();
            z_2 retryRequest;
            // Only one refresh runs at a time. Threads arriving later see the new token and reuse
            // it instead of refreshing again.
            synchronized (this) {
                AccessToken latestAccessToken = this.tokenStorage.getAccessToken();
                if (!ph0.k_2.c(accessToken, latestAccessToken)) {
                    rn0.a_2.a.a("authenticate: new access token found, retrying request, request=" + response.a);
                    z_2.a_2 builder = response.a.b();
                    builder.d("Authorization", latestAccessToken.token);
                    retryRequest = builder.b();
                } else {
                    rn0.a_2.a.a("authenticate: attempting to refresh access token, request=" + response.a);
                    try {
                        String currentToken = accessToken.token;
                        rn0.a_2.a.a("authenticate: refreshAccessToken - refreshing access token");
                        AuthenticatorRefreshBlock refreshBlock = new AuthenticatorRefreshBlock(null, currentToken, this);
                        String refreshedToken = jk0.e_2.d(eh0.i_2.a, refreshBlock);
                        rn0.a_2.a.a("authenticate: access token refreshed, retrying request, request=" + response.a);
                        // A null refresh result still produces a retry, with the header set to
                        // "expired".
                        String authorization = refreshedToken == null ? "expired" : refreshedToken;
                        z_2.a_2 builder = response.a.b();
                        builder.d("Authorization", authorization);
                        retryRequest = builder.b();
                    } finally {
                        rn0.a_2.a.a("authenticate: refreshing access token finished, request=" + response.a);
                    }
                }
            }
            return retryRequest;
        } catch (Throwable undeclared) {
            // Checked exceptions propagate unchanged instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
