/*
 * Tracks a timeout task and a listener per work id in two maps guarded by the single lock object.
 * cancelTimeout and TimeoutTask.run both remove the id's task under that lock, and each acts only
 * when it finds one. So a cancel and a firing timeout for the same stored entry can't both take
 * effect, and the listener is notified at most once for it.
 */
package work;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final mp.c clock;
    public final HashMap timeouts = new HashMap();
    public final HashMap listeners = new HashMap();
    public final Object lock = new Object();

    static {
        qb.s_2.d("WorkTimer");
    }

    public WorkTimer(mp.c clock) {
        this.clock = clock;
    }

    public final void cancelTimeout(zb.p_2 workGenerationalId) {
        synchronized (this.lock) {
            // The listener is removed only if a task was stored for the id; a cancel for an id
            // with no task leaves listeners untouched.
            TimeoutTask timeoutTask = (TimeoutTask) this.timeouts.remove(workGenerationalId);
            if (timeoutTask != null) {
                qb.s_2 logger = qb.s_2.c();
                Objects.toString(workGenerationalId);
                logger.getClass();
                this.listeners.remove(workGenerationalId);
            }
        }
    }

    public static final class TimeoutTask implements Runnable {
        public final WorkTimer timer;
        public final zb.p_2 id;

        public TimeoutTask(WorkTimer workTimer, zb.p_2 workGenerationalId) {
            this.timer = workTimer;
            this.id = workGenerationalId;
        }

        @Override
        public final void run() {
            synchronized (this.timer.lock) {
                // This removes whatever task is stored under the id, which need not be this
                // instance.
                TimeoutTask timeoutTask = (TimeoutTask) this.timer.timeouts.remove(this.id);
                if (timeoutTask != null) {
                    TimeoutListener timeoutListener = (TimeoutListener) this.timer.listeners.remove(this.id);
                    if (timeoutListener != null) {
                        // onTimeout runs while the lock is held, so a listener that waits on
                        // another thread needing this lock would block both.
                        timeoutListener.onTimeout(this.id);
                    }
                } else {
                    qb.s_2 logger = qb.s_2.c();
                    Objects.toString(this.id);
                    logger.getClass();
                }
            }
        }
    }

    public interface TimeoutListener {
        void onTimeout(zb.p_2 workGenerationalId);
    }
}
