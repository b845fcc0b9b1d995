/*
 * Disables the panel's primary button as soon as the attached animation starts; the other
 * animation callbacks do nothing.
 */
package peltedor.ui;

import android.animation.Animator;

public final class DisableOnStartListener implements Animator.AnimatorListener {
    public final ReactionPanel layer;
    public DisableOnStartListener(ReactionPanel layer) {
        super();
        this.layer = layer;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only the primary button is touched, and nothing here re-enables it;
        // HideAnimationListener enables both buttons again when its animation ends.
        ReactionPanel.getPrimaryButton(this.layer).setEnabled(false);
    }
}
