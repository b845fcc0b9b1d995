/*
 * Bound zero-argument callable: casts its receiver b to PeltedorPresenter, passes it to
 * PeltedorPresenter.goBack and returns i0_2.a.
 */
package app.peltedor.presenter;

import ph0.j_2;
import oh0.a_2;
import ah0.i0_2;

public final class BackReference extends j_2 implements a_2 {
    public final Object invoke() {
        PeltedorPresenter.goBack((PeltedorPresenter) this.b);
        return i0_2.a;
    }

    public BackReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
