/*
 * Zero-argument action that calls pause() and nothing else on the presenter captured at
 * construction.
 */
package app.peltedor.presenter;

import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class ReloadAction extends m implements a_2 {
    public final PeltedorPresenter presenter;

    public ReloadAction(PeltedorPresenter peltedorPresenter) {
        super(0);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke() {
        this.presenter.pause();
        return i0_2.a;
    }
}
