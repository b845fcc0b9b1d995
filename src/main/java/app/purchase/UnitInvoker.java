/*
 * Runs the wrapped action and returns Unit whatever that action returned.
 */
package app.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final Function0 action;

    public UnitInvoker(Function0 function00) {
        this.action = function00;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
