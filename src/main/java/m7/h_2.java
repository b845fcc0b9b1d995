/*
 * Restart lambda for k_2.a that calls it again with the captured event, owner and callback.
 */
package m7;

import ah0.Unit;

import l7.Lifecycle;
import l7.LifecycleOwner;

import oh0.Function0;
import oh0.p_2;

public final class h_2 implements p_2 {
    public final Lifecycle.Event a;
    public final LifecycleOwner b;
    public final Function0 c_3;

    public h_2(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 onEvent, int changed) {
        this.a = event;
        this.b = lifecycleOwner;
        this.c_3 = onEvent;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // The flags come from the constant 7; the constructor's changed value is not stored.
        int changedFlags = ch0.c.c(7);
        k_2.a(this.a, this.b, this.c_3, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
