/*
 * Stores the modifier, input state, key callback and changed bits of one showKeypad call, and
 * repeats that call on invoke with the given Composer, returning Unit.a.
 */
package pin.ui;

import ah0.Unit;
import app.pinentry.PinEntryInputState;
import l2.Composer;
import oh0.Function1;
import oh0.Function2;

public final class KeypadLambda implements Function2 {
    public final int $$changed;
    public final PinEntryInputState inputState;
    public final androidx.compose.ui.e_2 modifier;
    public final Function1 onKeyPressed;

    public KeypadLambda(androidx.compose.ui.e_2 modifier, PinEntryInputState inputState, Function1 onKeyPressed, int changed) {
        this.modifier = modifier;
        this.inputState = inputState;
        this.onKeyPressed = onKeyPressed;
        this.$$changed = changed;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        // If bit 0 survives ch0.c.c, the 147 test in showKeypad cannot match, so the keypad is
        // drawn again.
        Keypad.showKeypad(this.modifier, this.inputState, this.onKeyPressed, composer2, ch0.c.c(this.$$changed | 1));
        return Unit.a;
    }
}
