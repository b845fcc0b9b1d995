/*
 * Animator listener that acts only when the animation starts: it starts the story and then resets
 * the layers on the presenter view. The end, cancel and repeat callbacks are empty.
 */
package app.peltedor.presenter;

import android.animation.Animator;

import com.fentavio.peltedor.storylypresenter.PeltedorPresenterView;

public final class StartAnimatorListener implements Animator.AnimatorListener {
    public final PeltedorPresenterView presenterView;

    public StartAnimatorListener(PeltedorPresenterView peltedorPresenterView) {
        this.presenterView = peltedorPresenterView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
        PeltedorPresenterView peltedorPresenterView = this.presenterView;
        // Both calls run when the animation begins, not when it ends, so the story is already
        // running while the animation plays.
        peltedorPresenterView.startStory();
        peltedorPresenterView.resetLayers();
    }
}
