/*
 * Animator listener that adds a 400 ms pause between repetitions: on each repeat it pauses the
 * animator and schedules a ResumeAnimatorRunnable on the main thread.
 */
package peltedor.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;

public final class PauseRepeatListener implements Animator.AnimatorListener {

    public final ObjectAnimator animator;

    public PauseRepeatListener(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // The wrapped animator is paused rather than the callback argument, so this listener must
        // be attached to that same animator.
        final ObjectAnimator animator = this.animator;
        animator.pause();
        // Each repeat posts its own resume 400 ms later, so the animation waits between
        // repetitions.
        new Handler(Looper.getMainLooper()).postDelayed(new ResumeAnimatorRunnable(animator), 400L);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}
