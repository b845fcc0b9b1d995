/*
 * Keyboard-action callback. onDone runs only when hideKeyboard is true, while the keyboard
 * controller is hidden whenever one is present, whatever that flag says. The action-scope argument
 * is not read.
 */
package app.activate;

public final class KeyboardDoneAction implements oh0.l_2 {
    public final boolean $hideKeyboard;
    public final oh0.a_2 $onDone;
    public final z3.n3_2 $keyboardController;

    public KeyboardDoneAction(final boolean hideKeyboard, final oh0.a_2 onDone, final z3.n3_2 keyboardController) {
        this.$hideKeyboard = hideKeyboard;
        this.$onDone = onDone;
        this.$keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(final Object keyboardActionScope) {
        if (this.$hideKeyboard) {
            this.$onDone.invoke();
        }
        final z3.n3_2 $keyboardController = this.$keyboardController;
        // A null controller is simply skipped.
        if ($keyboardController != null) {
            $keyboardController.hide();
        }
        return ah0.i0_2.a;
    }
}
