/*
 * Decides how long to wait before retrying a failed I/O load and how many attempts each error code
 * gets. Certain exception types, and any cause chain holding a PrimaryApplier with code 2008,
 * yield a fixed large negative delay; otherwise the delay grows linearly.
 */
package app.support;

import ioerrors.PrimaryApplier;
import ioerrors.TerminalIoException;

import java.io.FileNotFoundException;

import loading.FatalLoadException;

public final class BackoffRetryPolicy implements RetryPolicy {
    @Override
    public long computeBackoffMillis(Failure failure) {
        Throwable io = failure.exception;
        // Only the top-level exception is type-checked here, so these types nested as causes fall
        // through to the cause walk below.
        if (io instanceof FatalLoadException || (io instanceof FileNotFoundException) || (io instanceof TerminalIoException) || (io instanceof LoadRunner.UnexpectedFailureException)) {
            return -9223372036854775807L;
        }
        // Read for its side effect only; the value is unused.
        int marker = PrimaryApplier.marker;
        Throwable cause = io;
        // Walks getCause() links until null, so a code-2008 PrimaryApplier wrapped at any depth
        // returns the same value as the cases above.
        while (cause != null) {
            if ((cause instanceof PrimaryApplier) && (((PrimaryApplier) cause).code == 2008)) {
                return -9223372036854775807L;
            }
            cause = cause.getCause();
        }
        // Example: attemptCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more is capped at 5000 ms.
        return Math.min(1000 * (failure.attemptCount - 1), 5000);
    }

    @Override
    public int retryLimitFor(int errorCode) {
        // Error code 7 allows six attempts and every other code allows three.
        return errorCode == 7 ? 6 : 3;
    }
}
