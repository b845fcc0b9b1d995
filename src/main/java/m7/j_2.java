/*
 * Disposer for g_2 whose a() hands the same i_2 observer to the owner lifecycle's c method.
 */
package m7;

import l2.q0_2;

import l7.LifecycleOwner;

public final class j_2 implements q0_2 {
    public final LifecycleOwner a;
    public final i_2 b;

    public j_2(LifecycleOwner lifecycleOwner, i_2 observer) {
        this.a = lifecycleOwner;
        this.b = observer;
    }

    @Override
    public final void a() {
        this.a.getLifecycle().c(this.b);
    }
}
