/*
 * Effect body for k_2.a. It adds an i_2 observer for one event and the action holder to the
 * owner's lifecycle, and returns a j_2 disposer for that observer.
 */
package m7;

import l2.s1_2;

import l7.Lifecycle;
import l7.LifecycleOwner;

import oh0.Function1;

public final class g_2 implements Function1 {
    public final LifecycleOwner a;
    public final Lifecycle.Event b;
    public final s1_2 c;

    public g_2(LifecycleOwner lifecycleOwner, Lifecycle.Event event, s1_2 currentAction) {
        this.a = lifecycleOwner;
        this.b = event;
        this.c = currentAction;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2 observer = new i_2(this.b, this.c);
        LifecycleOwner owner = this.a;
        owner.getLifecycle().a(observer);
        return new j_2(owner, observer);
    }
}
