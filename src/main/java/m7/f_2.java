/*
 * Lifecycle observer that starts and stops an effect for k_2.c. On one event it stores the effects
 * function's result for the scope in the shared holder. On another it calls a() on any stored
 * result and clears the holder.
 */
package m7;

import l7.Lifecycle;
import l7.LifecycleEventObserver;
import l7.LifecycleOwner;

import oh0.Function1;

import ph0.c0_2;

public final class f_2 implements LifecycleEventObserver {
    public final m a;
    public final c0_2 b;
    public final Function1 c;

    public f_2(m scope, c0_2 resultHolder, Function1 effects) {
        this.a = scope;
        this.b = resultHolder;
        this.c = effects;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        c0_2 resultHolder = this.b;
        switch (ordinal) {
            case 2:
                // Storing the result lets the other case and the k_2$a disposer reach it.
                resultHolder.a = this.c.invoke(this.a);
                return;
            case 3: {
                l_2 result = (l_2) resultHolder.a;
                if (result != null) {
                    result.a();
                }
                // Clearing the holder means a later dispose will not call a() on the same result
                // again.
                resultHolder.a = null;
                return;
            }
            default:
                return;
        }
    }
}
