package app.di3;

import java.io.IOException;
import java.util.Locale;

import network.ConnectionFailure;
import network.ExceptionUtils;

/**
 * Calls chain.b exactly once. Every IOException is rethrown unchanged, and one that matches the
 * checks below is logged first.
 */
public final class RetryOnConnectionFailureInterceptor implements el0.u_2 {
    @Override
    public final el0.d0_2 a(jl0.f_2 chain) throws IOException {
        el0.z_2 request = chain.e;
        try {
            return chain.b(request);
        } catch (IOException e) {
            if (ExceptionUtils.isCausedBy(request, ConnectionFailure.class)) {
                String message = e.getMessage();
                // Locale.ROOT keeps the lowercasing independent of the device locale. A null
                // message skips the log line.
                if (message != null && gk0.r_2.q(message.toLowerCase(Locale.ROOT), "unexpected end of stream", false)) {
                    rn0.a_2.a.e(e, "Retry on connection failure");
                }
            }
            throw e;
        }
    }
}
