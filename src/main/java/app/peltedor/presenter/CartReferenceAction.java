package app.peltedor.presenter;

import ph0.j_2;
import oh0.a_2;
import ah0.i0_2;

public final class CartReferenceAction extends j_2 implements a_2 {
    /**
     * Starts the presenter held in b; b must be a PeltedorPresenter.
     */
    public final Object invoke() {
        ((PeltedorPresenter) this.b).start();
        return i0_2.a;
    }

    public CartReferenceAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
