/*
 * Runnable that calls resume on the stored ObjectAnimator when run; resuming an animator that is
 * not paused has no effect.
 */
package peltedor.ui;

import android.animation.ObjectAnimator;

public final class ResumeAnimatorRunnable implements Runnable {
    public final ObjectAnimator animator;

    public ResumeAnimatorRunnable(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.animator.resume();
    }
}
