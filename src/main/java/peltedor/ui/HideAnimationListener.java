/*
 * Completes a ReactionPanel hide animation. When it ends, the panel is marked ready, both buttons
 * are enabled again, and the container is set to GONE and shifted by the stored offset. The panel
 * is then asked to update its state.
 */
package peltedor.ui;

import android.animation.Animator;
import android.view.View;

public final class HideAnimationListener implements Animator.AnimatorListener {
    public final ReactionPanel layer;
    public final float translationOffset;

    public HideAnimationListener(ReactionPanel layer, float translationOffset) {
        this.layer = layer;
        this.translationOffset = translationOffset;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ReactionPanel panel = this.layer;
        panel.ready = true;
        ReactionPanel.getPrimaryButton(panel).setEnabled(true);
        ReactionPanel.getSecondaryButton(panel).setEnabled(true);

        ReactionPanel.getContainer(panel).setVisibility(View.GONE);
        // The shift happens after the container is gone, so it is never seen; for example, a
        // translationY of -120 with an offset of 120 ends at 0.
        ReactionPanel.getContainer(panel).setTranslationY(ReactionPanel.getContainer(panel).getTranslationY() + this.translationOffset);
        // updateState runs last, so it sees ready, the enabled buttons and the hidden container.
        this.layer.updateState();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
