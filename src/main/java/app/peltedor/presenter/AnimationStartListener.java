/*
 * Animator listener that acts only when an animation starts, calling y0 and then v0 on the stored
 * view in that order; end, cancel and repeat do nothing.
 */
package app.peltedor.presenter;

import android.animation.Animator;

public final class AnimationStartListener implements Animator.AnimatorListener {
    /**
     * The view that receives the y0 and v0 calls, set once in the constructor.
     */
    public final com.fentavio.peltedor.storylypresenter.a_2 storyView;

    public AnimationStartListener(com.fentavio.peltedor.storylypresenter.a_2 storyView) {
        this.storyView = storyView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        com.fentavio.peltedor.storylypresenter.a_2 peltedorViewVar = storyView;
        peltedorViewVar.y0();
        peltedorViewVar.v0();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }


}
