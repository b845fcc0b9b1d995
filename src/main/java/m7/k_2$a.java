/*
 * Disposer for d_2 that hands the f_2 observer to the owner lifecycle's c method, then calls a()
 * on any result still held.
 */
package m7;

import l2.q0_2;

import l7.LifecycleOwner;

import ph0.c0_2;

public final class k_2$a implements q0_2 {
    public final LifecycleOwner val$a;
    public final f_2 val$b;
    public final c0_2 val$c;

    public k_2$a(LifecycleOwner lifecycleOwner, f_2 observer, c0_2 resultHolder) {
        val$a = lifecycleOwner;
        val$b = observer;
        val$c = resultHolder;
    }

    @Override
    public final void a() {
        val$a.getLifecycle().c(val$b);
        l_2 result = (l_2) val$c.a;
        // The holder is null if the starting case never ran or f_2 already cleared it.
        if (result != null) {
            result.a();
        }
    }
}
