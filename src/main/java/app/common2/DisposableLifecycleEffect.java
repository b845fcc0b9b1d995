/*
 * Effect body that adds a LifecycleCoroutineObserver, built from the stored scope and start and
 * stop blocks, to the owner's lifecycle. It returns an ObserverDisposable for that same owner and
 * observer.
 */
package app.common2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class DisposableLifecycleEffect implements Function1 {

    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;
    public final Function1 onStart;
    public final Function1 onStop;

    public DisposableLifecycleEffect(LifecycleOwner lifecycleOwner, CoroutineScope scope, Function1 onStart, Function1 onStop) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation builds a new observer, so every run of the effect has its own
        // subscription.
        LifecycleCoroutineObserver observer = new LifecycleCoroutineObserver(this.scope, this.onStart, this.onStop);
        LifecycleOwner owner = this.lifecycleOwner;
        owner.getLifecycle().a(observer);
        // Removes the observer again when the effect leaves the composition.
        return new ObserverDisposable(owner, observer);
    }
}
