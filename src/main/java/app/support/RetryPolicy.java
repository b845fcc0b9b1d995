/*
 * Contract for backoff delays and retry limits per failure, plus Failure, which pairs an attempt
 * count with the IOException that ended it.
 */
package app.support;

import java.io.IOException;

public interface RetryPolicy {
    long computeBackoffMillis(Failure failure);

    int retryLimitFor(int attemptCount);

    public static final class Failure {
        public final int attemptCount;
        public final IOException exception;

        public Failure(int attemptCount, IOException exception) {
            this.exception = exception;
            this.attemptCount = attemptCount;
        }
    }
}
