/*
 * Timber tree that forwards only error-level and higher log calls to Firebase Crashlytics, writing
 * each as one log line and also recording any attached throwable as a non-fatal exception.
 */
package logging.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected final boolean isLoggable(int priority) {
        // 6 is Log.ERROR, so ERROR and ASSERT pass while VERBOSE through WARN are dropped.
        return priority >= 6;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // E.g. priority 6, tag Net, message timeout and no throwable give "priority: 6, tag: Net,
        // message: timeout, throwable: null".
        String line = new StringBuilder().append("priority: ").append(priority).append(", tag: ").append(tag).append(", message: ").append(message).append(", throwable: ").append(throwable).toString();
        crashlytics.log(line);
        if (throwable != null) {
            FirebaseCrashlytics exceptionCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (exceptionCrashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            exceptionCrashlytics.recordException(throwable);
        }
    }
}
