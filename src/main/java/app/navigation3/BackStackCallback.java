/*
 * Function1 handler that pops the coordinator's back stack through peekPrevious and returns Unit,
 * whatever integer it receives.
 */
package app.navigation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackStackCallback implements Function1 {
    public final NavCoordinator coordinator;
    public BackStackCallback(NavCoordinator coordinator) {
        this.coordinator = coordinator;
    }
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
         // The popped route is dropped, and a stack with one entry or none stays as it is.
         coordinator.peekPrevious();
        return Unit.INSTANCE;
    }
}
