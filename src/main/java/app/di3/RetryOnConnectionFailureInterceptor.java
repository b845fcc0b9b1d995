/*
 * Observes failed calls without retrying them. It logs only PaymentEndpoint requests that died
 * with an unexpected end of stream.
 */
package app.di3;

import java.io.IOException;
import java.util.Locale;

import kotlin.text.StringsKt;
import network.PaymentEndpoint;
import network.RequestAnnotations;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Calls chain.proceed exactly once. Every IOException is rethrown unchanged, and one that matches the
 * checks below is logged first.
 */
public final class RetryOnConnectionFailureInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            if (RequestAnnotations.hasAnnotation(request, PaymentEndpoint.class)) {
                String message = e.getMessage();
                // The message is lower-cased with Locale.ROOT, so "Unexpected END of stream" also
                // matches. A null message is never logged.
                if (message != null && StringsKt.startsWith(message.toLowerCase(Locale.ROOT), "unexpected end of stream", false)) {
                    Timber.Forest.e(e, "Retry on connection failure");
                }
            }
            // The same exception reaches the caller whether or not it was logged.
            throw e;
        }
    }
}
