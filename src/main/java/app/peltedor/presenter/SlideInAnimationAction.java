/*
 * Bound zero-argument callable that animates presenter b's translationY back to 0 and, when that
 * animation ends, runs a PullDownRunnable for the same presenter.
 */
package app.peltedor.presenter;

import ph0.j_2;
import oh0.a_2;
import ah0.i0_2;
import wh0.k_2;

public final class SlideInAnimationAction extends j_2 implements a_2 {
    public SlideInAnimationAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = (PeltedorPresenter) this.b;
        k_2<Object>[] kPropertyArr = PeltedorPresenter.PROPERTIES;
        // ViewPropertyAnimator skips end actions on cancel, so PullDownRunnable runs only if the
        // slide finishes.
        peltedorPresenter.animate().translationY(0.0f).withEndAction(new PullDownRunnable(peltedorPresenter));
        return i0_2.a;
    }
}
