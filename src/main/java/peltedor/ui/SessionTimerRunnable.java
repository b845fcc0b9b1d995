/*
 * Self-rescheduling ticker that adds 200 ms to the owner's elapsed time and reports the new total
 * while the session tracker is active.
 */
package peltedor.ui;

import session.SessionTracker;

public final class SessionTimerRunnable implements Runnable {

    public final StorySessionTimer owner;

    public SessionTimerRunnable(StorySessionTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionTracker tracker = owner.tracker;
        // With no tracker, or an inactive one, time is not counted but the tick still reschedules;
        // after three active ticks the callback sees 600.
        if (tracker != null && tracker.isActive()) {
            owner.elapsedMillis += 200L;
            owner.getOnSessionTimeUpdated$peltedor_release().invoke(owner.elapsedMillis);
        }
        // Ticks every 200 ms for as long as it is scheduled
        StorySessionTimer.handler(owner).postDelayed(this, 200L);
    }
}
