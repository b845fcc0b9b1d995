/*
 * Sets the Authorization header on outgoing OkHttp requests from the PaymentStateMachine session.
 * The value is either session.getType() or the session's access token. When the access token fails
 * isValidFor(15L), the interceptor locks on itself and compares the token with the one in
 * TokenStorage. That tells whether another request has already replaced it, so it then either
 * refreshes the token or fetches the latest one. Both paths run coroutine blocks through
 * runBlocking, so the network thread waits for the header value before the request proceeds.
 */
package app.auth.http;

import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;

import network.RequestAnnotations;

import app.calmetia.state.PaymentStateMachine;

import storage.TokenStorage;

import app.security.AccessToken;

public final class AuthInterceptor implements AppInterceptor {
    public final PaymentStateMachine session;
    public final TokenStorage tokenStorage;

    public AuthInterceptor(PaymentStateMachine session, TokenStorage tokenStorage) {
        this.session = session;
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        try {
            String string;
            Request request = chain.request();
            timber.log.Timber.d("authInterceptor: request=" + request);
            // A header is only added when all three hold: no SkipAuthInterceptor annotation, no
            // Authorization header yet, and session.isPending() returns true. Otherwise the
            // original request goes to chain.proceed untouched.
            if (!RequestAnnotations.hasAnnotation(request, SkipAuthInterceptor.class)
                    && request.header("Authorization") == null && this.session.isPending()) {
                if (RequestAnnotations.hasAnnotation(request, RefreshTokenRequired.class)) {
                    timber.log.Timber.d("authInterceptor: refresh token in use");
                    // RefreshTokenRequired requests use session.getType() as the header value and
                    // skip the access token validity check entirely.
                    string = this.session.getType();
                } else {
                    timber.log.Timber.d("authInterceptor: access token in use");
                    AccessToken accessToken = this.session.getPayload();
                    // A token that passes isValidFor(15L) is used as it is, without taking the
                    // lock.
                    if (accessToken.isValidFor(15L)) {
                        timber.log.Timber.d("authInterceptor: access token is valid");
                        string = accessToken.value;
                    } else {
                        TokenStorage storage = this.tokenStorage;
                        PaymentStateMachine sessionStorage = this.session;
                        // The lock makes refreshes run one at a time. When several requests hold
                        // the same stale token, the first one refreshes it. Later ones find the
                        // stored token changed and take the LatestAccessTokenBlock path instead of
                        // refreshing again.
                        synchronized (this) {
                            // Only refresh if no other request has replaced the token meanwhile.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(storage.getAccessToken().value, accessToken.value)) {
                                timber.log.Timber.d("authInterceptor: access token is invalid, attempting to refresh");
                                RefreshAccessTokenBlock refreshBlock = new RefreshAccessTokenBlock(this, accessToken, null);
                                // runBlocking holds this thread, and the lock, until the refresh
                                // block returns the new header value.
                                string = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, refreshBlock);
                            } else {
                                timber.log.Timber.d("authInterceptor: access token refresh finished, new token obtained");
                                LatestAccessTokenBlock latestBlock = new LatestAccessTokenBlock(sessionStorage, null);
                                string = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, latestBlock);
                            }
                        }
                    }
                }
                Request.Builder b12 = request.newBuilder();
                // A blank value still yields a header on ordinary requests, which get the literal
                // "expired". RefreshTokenRequired requests go out with no Authorization header at
                // all.
                if (!kotlin.text.StringsKt.isBlank(string)) {
                    timber.log.Timber.d("authInterceptor: auth is not blank");
                    // addHeader cannot create a duplicate here, because the request was checked
                    // above to carry no Authorization header.
                    b12.addHeader("Authorization", string);
                } else if (!RequestAnnotations.hasAnnotation(request, RefreshTokenRequired.class)) {
                    timber.log.Timber.d("authInterceptor: is logged in and does not require refresh");
                    b12.addHeader("Authorization", "expired");
                } else {
                    timber.log.Timber.d("authInterceptor: unknown state");
                }
                request = b12.build();
            }
            Response response = chain.proceed(request);
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
