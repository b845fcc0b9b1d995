/*
 * Timeout action posted by TimeoutScheduler.schedule: when the handler runs it, the token's work
 * is stopped through the scheduler's launcher, passing reason 3.
 */
package scheduling;

import runtime.StartStopToken;
import runtime.WorkLauncher;

public final class StopTokenRunnable implements Runnable {
    public final TimeoutScheduler scheduler;
    public final StartStopToken token;

    public StopTokenRunnable(TimeoutScheduler timeoutScheduler, StartStopToken startStopToken) {
        this.scheduler = timeoutScheduler;
        this.token = startStopToken;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeoutScheduler timeoutScheduler = this.scheduler;
        StartStopToken token = this.token;
        WorkLauncher workLauncher = timeoutScheduler.launcher;
        workLauncher.stopWork(token, 3);
    }
}
