/*
 * Bound one-argument callable: unboxes its Boolean and passes it with presenter b to
 * PeltedorPresenter.onVisibilityChanged; a null argument throws on unboxing.
 */
package app.peltedor.presenter;

import ph0.j_2;
import oh0.l_2;
import ah0.i0_2;

public final class PullDownReference extends j_2 implements l_2 {
    public PullDownReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    public final Object invoke(Object obj) {
        PeltedorPresenter.onVisibilityChanged((PeltedorPresenter) this.b, ((Boolean) obj).booleanValue());
        return i0_2.a;
    }
}
