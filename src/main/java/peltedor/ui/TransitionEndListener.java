/*
 * Animator listener that crossfades a TransitionDrawable and shows the layer's overlay.
 */
package peltedor.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.TransitionDrawable;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final TransitionDrawable drawable;
    public final LayerTransitionView layerTransitionView;

    public TransitionEndListener(TransitionDrawable transitionDrawable, LayerTransitionView layerTransitionView) {
        this.drawable = transitionDrawable;
        this.layerTransitionView = layerTransitionView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The work runs when the animation starts, not when it ends: the transition takes 600 ms,
        // and the overlay gets visibility 0 (VISIBLE).
        TransitionDrawable transitionDrawable = this.drawable;
        LayerTransitionView layerTransitionView = this.layerTransitionView;
        transitionDrawable.startTransition(600);
        LayerTransitionView.getOverlayView(layerTransitionView).setVisibility(0);
    }
}
