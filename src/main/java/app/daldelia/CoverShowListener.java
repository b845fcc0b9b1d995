/*
 * Animator listener that makes the cover title holder of the given view model visible as its
 * animation starts; the other callbacks do nothing.
 */
package app.daldelia;

import android.animation.Animator;
import android.view.View;
import ph0.Intrinsics;

public final class CoverShowListener implements Animator.AnimatorListener {
    public final PritaNoViewModel holder;

    public CoverShowListener(PritaNoViewModel pritaNoViewModel) {
        this.holder = pritaNoViewModel;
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
        // The holder is shown at start rather than at end, so it is on screen for the whole
        // animation.
        View stCoverTitleHolder = holder.daldeLiaViewBinding.stCoverTitleHolder;
        Intrinsics.g(stCoverTitleHolder, "daldeLiaViewBinding.stCoverTitleHolder");
        stCoverTitleHolder.setVisibility(View.VISIBLE);
    }
}
