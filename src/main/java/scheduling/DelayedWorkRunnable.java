/*
 * Posted for work that is not due yet. When it fires, it passes the same WorkSpec back to the
 * scheduler's schedule, which evaluates it again against the current time.
 */
package scheduling;

import app.work.Logger;

import model.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {
    public final DelayedWorkTracker delayedWorkTracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.delayedWorkTracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger logger = Logger.get();
        int tagId = DelayedWorkTracker.TAG_ID;
        logger.getClass();
        this.delayedWorkTracker.greedyScheduler.schedule(this.workSpec);
    }
}
