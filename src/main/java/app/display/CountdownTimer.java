/*
 * Counts down from millisInFuture. start fixes an absolute stop time against
 * SystemClock.elapsedRealtime and posts message 1 to a TimerHandler on the context's main looper.
 * That handler calls onTick and reposts itself until the stop time passes, then calls onFinish.
 * pause stores the time left, and resume rebuilds the stop time from it and posts again. cancel
 * removes queued messages and sets a flag that the handler checks before reposting. Every state
 * change locks the timer, and the handler takes the same lock, so a step never overlaps with
 * pause, resume or cancel.
 */
package app.display;

import ah0.v_2;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

public final class CountdownTimer {
    public boolean cancelled;
    public final Context context;
    public final long countDownInterval;
    public final v_2 handler;
    public ph0.m onFinish;
    public ph0.m onTick;
    public boolean paused;
    public long pausedRemainingMillis;
    public long stopTimeMillis;
    public final long millisInFuture;

    public CountdownTimer(Context context, long millisInFuture, long countDownInterval) {
        this.context = context;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        // handler.getValue() yields the TimerHandler built by HandlerLambda, so steps posted
        // through it run on the main looper.
        this.handler = ah0.m.b(new HandlerLambda());
    }

    public final synchronized void cancel() {
        ((Handler) this.handler.getValue()).removeMessages(1);
        this.cancelled = true;
    }

    public final synchronized void pause() {
        if (this.paused) {
            return;
        }
        this.paused = true;
        // If the stop time has already passed this is negative, and resume then goes straight to
        // onFinish.
        this.pausedRemainingMillis = this.stopTimeMillis - SystemClock.elapsedRealtime();
    }

    public final synchronized void resume() {
        if (!this.paused) {
            return;
        }
        this.paused = false;
        this.stopTimeMillis = SystemClock.elapsedRealtime() + this.pausedRemainingMillis;
        ((Handler) this.handler.getValue()).sendMessage(((Handler) this.handler.getValue()).obtainMessage(1));
    }

    public final synchronized void start() {
        // A zero or negative duration fires onFinish at once on the calling thread and posts
        // nothing.
        if (this.millisInFuture <= 0) {
            ph0.m finish = this.onFinish;
            if (finish != null) {
                ((oh0.a_2) finish).invoke();
            }
        } else {
            this.stopTimeMillis = SystemClock.elapsedRealtime() + this.millisInFuture;
            ((Handler) this.handler.getValue()).sendMessage(((Handler) this.handler.getValue()).obtainMessage(1));
        }
    }

    private final class HandlerLambda extends ph0.m implements oh0.a_2 {
        HandlerLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new TimerHandler(CountdownTimer.this, CountdownTimer.this.context.getMainLooper());
        }
    }
}
