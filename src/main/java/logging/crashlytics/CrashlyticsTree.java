package logging.crashlytics;

import dw.e_2;
import g3.h_2;
import lw.f_2;
import ph0.k_2;
import pw.a0_2;
import pw.u_2;
import pw.w_2;
import rn0.a_2;

public final class CrashlyticsTree extends a_2.b_2 {
    @Override // rn0.a_2.b_2
    public final boolean g(int priority) {
        // Android priority 6 is ERROR, so only error and assert messages pass and lower levels are
        // dropped.
        return priority >= 6;
    }

    @Override // rn0.a_2.b_2
    public final void h(int priority, String tag, String message, Throwable throwable) {
        k_2.h(message, "message");
        // A missing Crashlytics component throws instead of being skipped, so the log call itself
        // fails.
        f_2 crashlytics = e_2.c().b(f_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        a0_2 core = crashlytics.a;
        // The log entry is stamped with time elapsed since core.d.
        long elapsedMillis = System.currentTimeMillis() - core.d;
        String line = new StringBuilder().append(h_2.a(priority, "priority: ", ", tag: ", tag, ", message: ")).append(message).append(", throwable: ").append(throwable).toString();
        core.o.a.a(new w_2(core, elapsedMillis, line));
        // A non-null throwable is also recorded as an exception. Without one, only the text line
        // is written.
        if (throwable != null) {
            f_2 exceptionCrashlytics = e_2.c().b(f_2.class);
            if (exceptionCrashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            a0_2 exceptionCore = exceptionCrashlytics.a;
            exceptionCore.o.a.a(new u_2(exceptionCore, 0, throwable));
        }
    }
}
