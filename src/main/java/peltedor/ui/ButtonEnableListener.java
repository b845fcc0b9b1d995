/*
 * Ends the lockout of a ProductButtonController's two buttons after its animation: when the
 * animation ends, the controller's animating flag is cleared and both buttons are enabled again.
 */
package peltedor.ui;

import android.animation.Animator;

public final class ButtonEnableListener implements Animator.AnimatorListener {
    public final ProductButtonController owner;

    public ButtonEnableListener(ProductButtonController productButtonController) {
        this.owner = productButtonController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ProductButtonController this_apply = this.owner;
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation unlocks the
        // buttons too, even though onAnimationCancel itself does nothing.
        this_apply.isAnimating = false;
        ProductButtonController.getPrimaryButton(this_apply).setEnabled(true);
        ProductButtonController.getSecondaryButton(this_apply).setEnabled(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
