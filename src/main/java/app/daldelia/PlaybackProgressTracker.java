/*
 * Shared state for polling a player's progress: the listener to notify, a stop flag read by the
 * polling runnable, and a main-looper handler and a single runnable, each created on first use.
 */
package app.daldelia;

import ah0.Lazy;
import ah0.LazyKt;
import android.os.Handler;
import android.os.Looper;

public final class PlaybackProgressTracker {
    public final km.k_2 player;

    public ThresholdCompletion listener;
    public boolean stopped;

    public final Lazy handler;

    public final Lazy tickRunnable;

    public PlaybackProgressTracker(km.k_2 player) {
        this.player = player;
        this.handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        this.tickRunnable = LazyKt.lazy(() -> new ProgressRunnable(this));
    }
}
