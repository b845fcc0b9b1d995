/*
 * Wraps a no-argument action so that running it also hides the software keyboard afterwards.
 */
package app.activate;

import core.Unit;

import functions.Function0;

import keyboard.KeyboardController;

public final class HideOnInvokeAction implements Function0 {
    public final Function0 action;
    public final KeyboardController keyboardController;

    public HideOnInvokeAction(Function0 function0, KeyboardController keyboardController) {
        this.action = function0;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        // The action runs first; if it throws, the keyboard is not hidden.
        this.action.invoke();
        KeyboardController keyboardController = this.keyboardController;
        // A null controller is allowed and just skips the hiding step.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
