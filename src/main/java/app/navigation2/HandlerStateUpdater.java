/*
 * No-argument function that copies the current value of stateRef into the target's handler field
 * and stores the scope, so channels the target creates later use that collector and scope.
 */
package app.navigation2;

import ah0.Unit;

import jk0.CoroutineScope;

import l2.s1_2;

import oh0.Function0;
import oh0.Function2;

public final class HandlerStateUpdater implements Function0 {
    public final s1_2 stateRef;
    public final CoroutineScope scope;
    public final NavigationEventHandler target;

    public HandlerStateUpdater(NavigationEventHandler target, CoroutineScope coroutineScope, s1_2 stateRef) {
        this.target = target;
        this.scope = coroutineScope;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke() {
        NavigationEventHandler eventHandler = this.target;
        eventHandler.handler = (Function2) this.stateRef.getValue();
        eventHandler.scope = this.scope;
        return Unit.INSTANCE;
    }
}
