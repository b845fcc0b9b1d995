/*
 * Lifecycle observer that runs the start or stop block in a new coroutine launched in the given
 * scope. The stop block goes through a delayed coroutine.
 */
package app.common2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleCoroutineObserver implements LifecycleEventObserver {

    public final CoroutineScope scope;
    public final Function1 onStart;
    public final Function1 onStop;

    public LifecycleCoroutineObserver(CoroutineScope scope, Function1 onStart, Function1 onStop) {
        this.scope = scope;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    // Launches the matching block in the scope for the two handled lifecycle events.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Switches on the raw enum ordinal; in androidx Lifecycle.Event order, 1 is ON_START and 4
        // is ON_STOP, and every other event is ignored.
        int ordinal = event.ordinal();
        CoroutineScope scope = this.scope;
        switch (ordinal) {
            case 1: {
                // Every matching event launches a new coroutine; earlier ones are not cancelled
                // here.
                jk0.e_2.c(scope, null, null, new ObserverStartCoroutine(this.onStart, null), 3);
                return;
            }
            case 4: {
                jk0.e_2.c(scope, null, null, new ObserverDelayedCoroutine(this.onStop, null), 3);
                return;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }
}
