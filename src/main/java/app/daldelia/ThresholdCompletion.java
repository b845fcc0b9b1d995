/*
 * Listener called with a playback position and a duration. When the position reaches the
 * threshold, it calls the group player, cancels the pending advance and the timer, clears the
 * timer, and passes the selected group to the start callback.
 */
package app.daldelia;

import ah0.Unit;
import app.display.CountdownTimer;
import km.i0_2;
import oh0.Function1;
import oh0.Function2;
import ph0.Lambda;

public final class ThresholdCompletion extends Lambda implements Function2 {
    public final Long threshold;
    public final GroupPlaybackController group;

    public ThresholdCompletion(Long l, GroupPlaybackController daldeLiaPlaybackController) {
        super(2);
        this.threshold = l;
        this.group = daldeLiaPlaybackController;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // completes once the position reaches the threshold, capped at the duration
        long thresholdMs = Math.min(threshold != null ? threshold.longValue() : ((Number) object2).longValue(), ((Number) object2).longValue());
        // Nothing here stops the polling, so each later call at or past the target repeats these
        // steps.
        if (((Number) object).longValue() >= thresholdMs) {
            i0_2 player = group.player;
            if (player != null) {
                player.K();
            }
            group.cancelPendingAdvance();
            CountdownTimer countdownTimer = group.timer;
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            group.timer = null;
            Lambda onStartCallback = group.onStartCallback;
            if (onStartCallback != null) {
                ((Function1) onStartCallback).invoke(group.selectedGroup);
            }
        }
        return Unit.INSTANCE;
    }
}
