/*
 * Runs the wrapped action first and then, only if dialog is not null, calls show() on it before
 * returning Unit. If the action throws, show() is not reached.
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z3.n3_2;

public final class DismissThenShowAction implements Function0 {
    public final Function0 action;
    public final n3_2 dialog;

    public DismissThenShowAction(Function0 action, n3_2 dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        final n3_2 keyboardController = this.dialog;
        if (keyboardController != null) {
            keyboardController.show();
        }
        return Unit.INSTANCE;
    }
}
