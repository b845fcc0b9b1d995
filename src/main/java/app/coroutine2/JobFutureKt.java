/*
 * Wraps the job in a CompletionResolver and returns what c5.b_2.a builds from it.
 */
package app.coroutine2;

import futures.CompletionResolver;

public final class JobFutureKt {
    public static c5.b_2.d_2 asListenableFuture(jk0.j0_2 job) {
        return c5.b_2.a(new CompletionResolver(job));
    }
}
