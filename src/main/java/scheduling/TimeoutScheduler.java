/*
 * Arms and disarms a stop timeout for each started token. schedule posts a StopTokenRunnable on
 * the handler after timeoutMillis and records it under the token. cancel removes the record and
 * unposts the runnable, so work that ends in time is not stopped. The map is touched only under
 * lock, while handler calls happen outside it.
 */
package scheduling;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import runtime.StartStopToken;
import runtime.WorkLauncher;

import app.font.MainThreadHandler;

public final class TimeoutScheduler {
    public final MainThreadHandler runnableScheduler;
    public final WorkLauncher launcher;
    public final long timeoutMillis;
    public final Object lock;
    public final LinkedHashMap scheduledRunnables;

    public TimeoutScheduler(MainThreadHandler mainThreadHandler, WorkLauncher workLauncher) {
        Intrinsics.checkNotNullParameter(mainThreadHandler, "runnableScheduler");
        // 90 minutes, which is 5,400,000 ms.
        long asMillis = TimeUnit.MINUTES.toMillis(90L);
        this.runnableScheduler = mainThreadHandler;
        this.launcher = workLauncher;
        this.timeoutMillis = asMillis;
        this.lock = new Object();
        this.scheduledRunnables = new LinkedHashMap();
    }

    public final void cancel(StartStopToken startStopToken) {
        Intrinsics.checkNotNullParameter(startStopToken, "token");
        Runnable runnable;
        synchronized (this.lock) {
            runnable = (Runnable) this.scheduledRunnables.remove(startStopToken);
        }
        // Null when the token has no timeout recorded, for example after an earlier cancel, so
        // nothing is unposted.
        if (runnable != null) {
            this.runnableScheduler.removeCallback(runnable);
        }
    }

    public final void schedule(StartStopToken startStopToken) {
        Intrinsics.checkNotNullParameter(startStopToken, "token");
        StopTokenRunnable stopTokenRunnable = new StopTokenRunnable(this, startStopToken);
        synchronized (this.lock) {
            Runnable previous = (Runnable) this.scheduledRunnables.put(startStopToken, stopTokenRunnable);
        }
        this.runnableScheduler.postCallback(stopTokenRunnable, this.timeoutMillis);
    }
}
