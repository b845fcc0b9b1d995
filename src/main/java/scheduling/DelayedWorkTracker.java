/*
 * State holder for delayed work: GreedyScheduler reads these fields directly to post runnables on
 * the handler and to cancel them.
 */
package scheduling;

import time.Clock;

import java.util.HashMap;

import app.font.MainThreadHandler;
import app.work.Logger;

public final class DelayedWorkTracker {
    public static final int TAG_ID;
    public final Clock clock;
    public final GreedyScheduler greedyScheduler;
    /**
     * Maps a work id to its pending DelayedWorkRunnable; schedule and cancel remove the old entry
     * before posting or unposting.
     */
    public final HashMap scheduledRunnables;
    public final MainThreadHandler runnableScheduler;

    static {
        TAG_ID = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, MainThreadHandler runnableScheduler, Clock clock) {
        this.greedyScheduler = greedyScheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.scheduledRunnables = new HashMap();
    }
}
