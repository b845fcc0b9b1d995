/*
 * Animation listener that acts only when the animation ends, calling the presenter's onDismissed
 * callback; its other callbacks come from AnimationListenerAdapter.
 */
package app.peltedor.presenter;

import android.view.animation.Animation;

import app.display.AnimationListenerAdapter;

public final class DismissAnimationListener extends AnimationListenerAdapter {
    public final PeltedorPresenter presenter;

    public DismissAnimationListener(PeltedorPresenter peltedorPresenter) {
        this.presenter = peltedorPresenter;
    }

    public final void onAnimationEnd(Animation animation) {
        this.presenter.getOnDismissed$peltedor_release().invoke();
    }
}
