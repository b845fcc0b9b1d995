/*
 * Bound zero-argument callable on presenter b. It first calls onPullDown with TRUE, then scales
 * the presenter from full size to zero over 200 ms. When that animation ends,
 * DismissAnimationListener calls onDismissed.
 */
package app.peltedor.presenter;

import android.view.animation.ScaleAnimation;

import ph0.j_2;
import oh0.a_2;
import ah0.i0_2;
import wh0.k_2;

public final class PullDownAnimationAction extends j_2 implements a_2 {
    public PullDownAnimationAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = (PeltedorPresenter) this.b;
        k_2<Object>[] kPropertyArr = PeltedorPresenter.PROPERTIES;
        peltedorPresenter.getOnPullDown$peltedor_release().invoke(Boolean.TRUE);
        // Pivot values are width / 2 and height. Example: a 1081 by 1920 view gives 540 (integer
        // division) and 1920.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 0, (float) (peltedorPresenter.getWidth() / 2), 0, (float) peltedorPresenter.getHeight());
        scaleAnimation.setAnimationListener(new DismissAnimationListener(peltedorPresenter));
        scaleAnimation.setDuration(200);
        i0_2 unit = i0_2.a;
        // The listener is attached before startAnimation so that the end callback is in place when
        // the animation begins.
        peltedorPresenter.startAnimation(scaleAnimation);
        return i0_2.a;
    }
}
