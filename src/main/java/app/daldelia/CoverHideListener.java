/*
 * Animator listener that hides the cover title holder of the view model it was given once its
 * animation ends; the start, repeat and cancel callbacks do nothing.
 */
package app.daldelia;

import android.animation.Animator;
import android.view.View;
import ph0.Intrinsics;

public final class CoverHideListener implements Animator.AnimatorListener {
    public final PritaNoViewModel holder;

    public CoverHideListener(PritaNoViewModel pritaNoViewModel) {
        this.holder = pritaNoViewModel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation also
        // leaves the holder hidden.
        View stCoverTitleHolder = holder.daldeLiaViewBinding.stCoverTitleHolder;
        Intrinsics.g(stCoverTitleHolder, "daldeLiaViewBinding.stCoverTitleHolder");
        stCoverTitleHolder.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
