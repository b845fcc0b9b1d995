/*
 * Restart lambda for k_2.c that calls it again with the captured owner, scope and effects.
 */
package m7;

import ah0.Unit;

import l7.LifecycleOwner;

import oh0.Function1;
import oh0.p_2;

public final class e_2 implements p_2 {
    public final LifecycleOwner a;
    public final m b;
    public final Function1 c_3;
    public final int d;

    public e_2(LifecycleOwner lifecycleOwner, m scope, Function1 effects, int changed) {
        this.a = lifecycleOwner;
        this.b = scope;
        this.c_3 = effects;
        this.d = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // Unlike c and h_2, this keeps the caller's changed value and ors in bit 1 before deriving
        // the flags.
        int changedFlags = ch0.c.c(this.d | 1);
        k_2.c(this.a, this.b, this.c_3, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
