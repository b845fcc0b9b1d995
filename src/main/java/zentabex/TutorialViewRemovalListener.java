/*
 * Animator listener that removes the owning dialog's tutorial view from its parent when an
 * animation ends. If the view has no parent, or the parent is not a ViewGroup, it does nothing, so
 * a repeated end is harmless.
 */
package zentabex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.reflect.KProperty;

public final class TutorialViewRemovalListener extends AnimatorListenerAdapter {
    public final PeltedorZentaBexDialog feedView;

    public TutorialViewRemovalListener(PeltedorZentaBexDialog peltedorZentaBexDialog) {
        super();
        this.feedView = peltedorZentaBexDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        KProperty<Object>[] properties = PeltedorZentaBexDialog.delegatedProperties;
        PeltedorZentaBexDialog peltedorZentaBexDialog = this.feedView;
        // getTutorialView is lazy, so this call creates the view if it was never shown.
        ViewParent parent = peltedorZentaBexDialog.getTutorialView().getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeView(peltedorZentaBexDialog.getTutorialView());
    }
}
