/*
 * Animator listener that re-enables the owner's button once an animation ends; start, repeat and
 * cancel are ignored.
 */
package peltedor.ui;

import android.animation.Animator;

public final class EnableOnEndListener implements Animator.AnimatorListener {

    public final ButtonHolder owner;

    public EnableOnEndListener(ButtonHolder owner) {
        this.owner = owner;
    }

    /**
     * Nothing is needed here, because on Android a cancelled animator still reports its end, which
     * re-enables the button.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ButtonHolder.button(owner).setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
