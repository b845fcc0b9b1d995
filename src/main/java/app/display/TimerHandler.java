/*
 * Runs each countdown step for CountdownTimer while holding the timer's lock, so pause, resume and
 * cancel cannot interleave with a step. Each message either finishes, waits out a final partial
 * interval, or ticks and reposts itself. A paused timer drops the message, and resume posts a
 * fresh one.
 */
package app.display;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class TimerHandler extends Handler {
    public final CountdownTimer timer;

    public TimerHandler(CountdownTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public final void handleMessage(Message msg) {
        ph0.k_2.h(msg, "msg");
        synchronized (this.timer) {
            // While paused nothing is reposted, so the chain of messages stops until resume.
            if (!this.timer.paused) {
                long remaining = this.timer.stopTimeMillis - SystemClock.elapsedRealtime();
                if (remaining <= 0) {
                    ph0.m onFinish = this.timer.onFinish;
                    if (onFinish != null) {
                        ((oh0.a_2) onFinish).invoke();
                    }
                } else if (remaining < this.timer.countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), remaining);
                } else {
                    long tickStart = SystemClock.elapsedRealtime();
                    ph0.m onTick = this.timer.onTick;
                    if (onTick != null) {
                        ((oh0.l_2) onTick).invoke(Long.valueOf(this.timer.millisInFuture - remaining));
                    }
                    // Delay until the next tick, skipping intervals that the tick callback overran.
                    long delay = tickStart - SystemClock.elapsedRealtime();
                    long interval = this.timer.countDownInterval;
                    while (true) {
                        // With a 1000 interval and a callback that took 2300, delay goes -2300,
                        // -1300, -300, then 700.
                        delay += interval;
                        if (delay >= 0) {
                            break;
                        } else {
                            interval = this.timer.countDownInterval;
                        }
                    }
                    // A message that was already dequeued when cancel ran still reaches this
                    // check, which stops the chain there.
                    if (!this.timer.cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
            ah0.i0_2 unit = ah0.i0_2.a;
        }
    }
}
