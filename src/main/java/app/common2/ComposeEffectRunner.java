/*
 * Restart lambda that calls BackgroundObserver again with the captured start and stop callbacks
 * and defaults when its composition scope is re-run.
 */
package app.common2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectRunner implements p_2 {

    public final Function1 onStart;
    public final Function1 onStop;
    public final int defaults;

    public ComposeEffectRunner(Function1 onStart, Function1 onStop, int changed, int defaults) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.defaults = defaults;
    }

    // Recomposes the observer with the values captured at the last composition.
    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // The flags are built from the constant 1 on every run; the constructor's changed argument
        // is not stored.
        int changedFlags = ch0.c.c(1);
        BackgroundObserverKt.BackgroundObserver(this.onStart, this.onStop, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
