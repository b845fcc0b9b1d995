package app.auth.http;

import el0.d0_2;
import el0.z_2;

import app.regex.v_2;

import java.io.IOException;

import network.RequestAnnotations;

import session.SessionStorage;

import storage.TokenStorage;

import app.security.AccessToken;

/**
 * Adds an Authorization header to outgoing requests, refreshing an expiring access token first.
 */
public final class AuthInterceptor implements AppInterceptor {
    public final SessionStorage session;
    public final TokenStorage tokenStorage;

    public AuthInterceptor(SessionStorage session, TokenStorage tokenStorage) {
        this.session = session;
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final d0_2 a(jl0.f_2 chain) throws IOException {
        try {
            String string;
            z_2 request = chain.e;
            rn0.a_2.a.a("authInterceptor: request=" + request);
            // A header is added only when the request lacks the skip marker, has no Authorization
            // header yet, and the session is pending.
            if (!RequestAnnotations.hasAnnotation(request, SkipAuthInterceptor.class)
                    && request.c_3.b("Authorization") == null && this.session.isPending()) {
                // Requests marked RefreshTokenRequired send the session type value rather than the
                // access token.
                if (RequestAnnotations.hasAnnotation(request, RefreshTokenRequired.class)) {
                    rn0.a_2.a.a("authInterceptor: refresh token in use");
                    string = this.session.getType();
                } else {
                    rn0.a_2.a.a("authInterceptor: access token in use");
                    AccessToken accessToken = this.session.getPayload();
                    // The token is reused only if still valid with a margin of 15, so it does not
                    // expire mid-request.
                    if (accessToken.isValidFor(15L)) {
                        rn0.a_2.a.a("authInterceptor: access token is valid");
                        string = accessToken.token;
                    } else {
                        TokenStorage storage = this.tokenStorage;
                        SessionStorage sessionStorage = this.session;
                        // Serializes refreshes across concurrent requests.
                        synchronized (this) {
                            // Only refresh if no other request has replaced the token meanwhile.
                            if (ph0.k_2.c(storage.getAccessToken().token, accessToken.token)) {
                                rn0.a_2.a.a("authInterceptor: access token is invalid, attempting to refresh");
                                RefreshAccessTokenBlock refreshBlock = new RefreshAccessTokenBlock(this, accessToken, null);
                                string = jk0.e_2.d(eh0.i_2.a, refreshBlock);
                            } else {
                                rn0.a_2.a.a("authInterceptor: access token refresh finished, new token obtained");
                                LatestAccessTokenBlock latestBlock = new LatestAccessTokenBlock(sessionStorage, null);
                                string = jk0.e_2.d(eh0.i_2.a, latestBlock);
                            }
                        }
                    }
                }
                z_2.a_2 b12 = request.b();
                // A blank credential on an access-token request still sends "expired".
                // TokenAuthenticator ignores requests without an Authorization header, so this
                // keeps them eligible for it. Blank refresh-token requests go out without a
                // header.
                if (!v_2.C(string)) {
                    rn0.a_2.a.a("authInterceptor: auth is not blank");
                    b12.a("Authorization", string);
                } else if (!RequestAnnotations.hasAnnotation(request, RefreshTokenRequired.class)) {
                    rn0.a_2.a.a("authInterceptor: is logged in and does not require refresh");
                    b12.a("Authorization", "expired");
                } else {
                    rn0.a_2.a.a("authInterceptor: unknown state");
                }
                request = b12.b();
            }
            d0_2 response = chain.b(request);
            return response;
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
