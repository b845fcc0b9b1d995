/*
 * Disposable result that, when disposed, calls f() on the NavigationEventHandler it was built
 * with.
 */
package app.navigation2;

import l2.DisposableEffectResult;

public final class BackCallback implements DisposableEffectResult {
    public final NavigationEventHandler owner;

    public BackCallback(NavigationEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.f();
    }
}
