/*
 * Answers OkHttp authentication challenges by returning a retry of the failed request with a new
 * Authorization value, or null to stop retrying. It gives up when session.getType() is blank, when
 * the request had no Authorization header, or when it is marked SkipAuthenticate. It also gives up
 * when the response chain is longer than two, and then also sends an UNAUTHORIZED_ACTION local
 * broadcast. Otherwise it locks on itself and either reuses a token that another thread already
 * stored or refreshes through a coroutine block run with runBlocking.
 */
package app.auth.http;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;


import network.RequestAnnotations;

import app.calmetia.state.PaymentStateMachine;

import storage.TokenStorage;

import app.security.AccessToken;

public final class TokenAuthenticator implements Authenticator {
    public final TokenStorage tokenStorage;
    public final LocalBroadcastManager broadcastSender;
    public final PaymentStateMachine session;

    public TokenAuthenticator(TokenStorage tokenStorage, LocalBroadcastManager broadcastSender, PaymentStateMachine session) {
        this.tokenStorage = tokenStorage;
        this.broadcastSender = broadcastSender;
        this.session = session;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        try {
            timber.log.Timber.d("authenticate: response=" + response);
            // Returning null makes OkHttp hand the failed response back to the caller instead of
            // retrying.
            if (kotlin.text.StringsKt.isBlank(this.session.getType()) || response.request().header("Authorization") == null) {
                timber.log.Timber.d("authenticate: refresh token is blank or request without authorizationor request without authenticator, request=" + response.request());
                return null;
            }
            Request request = response.request();
            if (RequestAnnotations.hasAnnotation(request, SkipAuthenticate.class)) {
                timber.log.Timber.d("authenticate: refresh token is blank or request without authorizationor request without authenticator, request=" + response.request());
                return null;
            }
            // Count this response and its prior responses to give up after repeated failures.
            int responseCount = 0;
            for (Response priorResponse = response; priorResponse != null; priorResponse = priorResponse.priorResponse()) {
                responseCount++;
            }
            // Example: the first failure counts 1 and the failed retry counts 2, so one retry is
            // allowed. A third failure counts 3, which sends the broadcast and stops.
            if (responseCount > 2) {
                timber.log.Timber.d("authenticate: failed, sending broadcast to logout user, request=" + response.request());
                this.broadcastSender.sendBroadcast(new Intent("UNAUTHORIZED_ACTION"));
                return null;
            }
            // Inside the lock, the stored token is compared with the one this request was sent
            // with, so a refresh finished by another thread shows up as a changed token.
            Request retryRequest;
            synchronized (this) {
                AccessToken latestAccessToken = this.tokenStorage.getAccessToken();
                // The header holds the bare token value, just as AuthInterceptor sets it, so a
                // plain string comparison shows whether the stored token changed after this
                // request was sent. If it changed, the request is retried with the stored token
                // and no refresh is made.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(response.request().header("Authorization"), latestAccessToken.value)) {
                    timber.log.Timber.d("authenticate: new access token found, retrying request, request=" + response.request());
                    Request.Builder builder = response.request().newBuilder();
                    builder.header("Authorization", latestAccessToken.value);
                    retryRequest = builder.build();
                } else {
                    timber.log.Timber.d("authenticate: attempting to refresh access token, request=" + response.request());
                    try {
                        String currentToken = latestAccessToken.value;
                        timber.log.Timber.d("authenticate: refreshAccessToken - refreshing access token");
                        AuthenticatorRefreshBlock refreshBlock = new AuthenticatorRefreshBlock(null, currentToken, this);
                        // The refresh block gets the current token and this authenticator. The
                        // thread waits for it while holding the lock, so concurrent failures queue
                        // behind it.
                        String refreshedToken = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, refreshBlock);
                        timber.log.Timber.d("authenticate: access token refreshed, retrying request, request=" + response.request());
                        // A null refresh result still produces a retry, sent with the literal
                        // "expired". If that retry fails, it counts toward the limit above.
                        String authorization = refreshedToken == null ? "expired" : refreshedToken;
                        Request.Builder builder = response.request().newBuilder();
                        // header() replaces the old Authorization value instead of adding a second
                        // one.
                        builder.header("Authorization", authorization);
                        retryRequest = builder.build();
                    } finally {
                        timber.log.Timber.d("authenticate: refreshing access token finished, request=" + response.request());
                    }
                }
            }
            return retryRequest;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
