/*
 * Polling step that reads the position and duration of the tracker's player, passes them to the
 * tracker's listener, and reposts itself on the tracker's main-looper handler.
 */
package app.daldelia;

import android.os.Handler;

public final class ProgressRunnable implements Runnable {
    public final PlaybackProgressTracker owner;

    public ProgressRunnable(PlaybackProgressTracker playbackProgressTracker) {
        this.owner = playbackProgressTracker;
    }

    @Override
    public final void run() {
        xl.p_2 player = owner.player;
        // The stop flag is read before reposting, so once it is set the loop ends at the next
        // tick.
        if (owner.stopped) {
            return;
        }
        long position = player.s();
        long duration = player.getDuration();
        Long durationVal = duration;
        // the player reports this value while the duration is not known yet
        if (durationVal == -9223372036854775807L) {
            durationVal = null;
        }
        if (durationVal != null) {
            long durationMs = durationVal.longValue();
            Long positionVal = Long.valueOf(position);
            // A zero position is treated like a missing one, so the listener is not called until
            // playback has moved past 0.
            if (positionVal.longValue() == 0) {
                positionVal = null;
            }
            if (positionVal != null) {
                ThresholdCompletion threshold = owner.listener;
                if (threshold != null) {
                    threshold.invoke(positionVal, durationMs);
                }
            }
        }
        // poll the playback position again in 200 ms
        Object handlerValue = owner.handler.getValue();
        ((Handler) handlerValue).postDelayed((Runnable) owner.tickRunnable.getValue(), 200L);
    }
}
