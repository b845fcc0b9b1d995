/*
 * Listener that finishes a group switch on the presenter view. Only onAnimationEnd does work. It
 * resets the transforms of every child view, clears the interacting flag, saves the selected index
 * as the selected group index and refreshes the layers.
 */
package app.peltedor.presenter;

import android.animation.Animator;
import android.view.View;

import com.fentavio.peltedor.storylypresenter.PeltedorPresenterView;

import java.util.Iterator;

import app.view.n0_2;
import viewutil.ViewTransforms;

public final class GroupSwitchAnimatorListener implements Animator.AnimatorListener {
    public final PeltedorPresenterView presenterView;

    public GroupSwitchAnimatorListener(PeltedorPresenterView peltedorPresenterView) {
        this.presenterView = peltedorPresenterView;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        // Animator.cancel also delivers onAnimationEnd, so this cleanup runs for cancelled
        // animations too, and the empty onAnimationCancel loses nothing.
        PeltedorPresenterView peltedorPresenterView = this.presenterView;
        // Iterates over the child views of the presenter view
        Iterator<View> iterator = new n0_2(peltedorPresenterView);
        while (iterator.hasNext()) {
            ViewTransforms.reset(iterator.next());
        }
        // interacting is cleared only after every child has been reset, so views are back to their
        // untransformed state before it turns false.
        peltedorPresenterView.interacting = false;
        peltedorPresenterView.setSelectedPeltedorGroupIndex(peltedorPresenterView.getSelectedIndex());
        peltedorPresenterView.refreshLayers();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
