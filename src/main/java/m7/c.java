/*
 * Restart lambda for k_2.b that calls it again with the captured key, owner and effects.
 */
package m7;

import ah0.Unit;

import l7.LifecycleOwner;

import oh0.Function1;
import oh0.p_2;

public final class c implements p_2 {
    public final Object a;
    public final LifecycleOwner b;
    public final Function1 c_3;

    public c(Object key, LifecycleOwner lifecycleOwner, Function1 effects, int changed) {
        this.a = key;
        this.b = lifecycleOwner;
        this.c_3 = effects;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // The flags are built from 1 each time; the constructor's changed value is not kept.
        int changedFlags = ch0.c.c(1);
        k_2.b(this.a, this.b, this.c_3, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
