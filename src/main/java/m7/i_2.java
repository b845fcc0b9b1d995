/*
 * Lifecycle observer that runs the callback in the holder whenever its one chosen event arrives.
 * The holder is read at event time, so the callback used is whatever it holds then.
 */
package m7;

import l2.s1_2;

import l7.Lifecycle;
import l7.LifecycleEventObserver;
import l7.LifecycleOwner;

import oh0.Function0;

public final class i_2 implements LifecycleEventObserver {
    public final Lifecycle.Event a;
    public final s1_2 b;

    public i_2(Lifecycle.Event event, s1_2 currentAction) {
        this.a = event;
        this.b = currentAction;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == this.a) {
            ((Function0) this.b.getValue()).invoke();
        }
    }
}
