/*
 * Bound one-argument callable: casts its argument to Long, which may be null, and passes it with
 * presenter b to PeltedorPresenter.updateDuration.
 */
package app.peltedor.presenter;

import ph0.j_2;
import oh0.l_2;
import ah0.i0_2;

public final class GroupIdChangeReference extends j_2 implements l_2 {
    public final Object invoke(Object obj) {
        PeltedorPresenter.updateDuration((PeltedorPresenter) this.b, (Long) obj);
        return i0_2.a;
    }

    public GroupIdChangeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
