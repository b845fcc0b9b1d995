/*
 * Stores one showPinField call's arguments, with the modifier chosen at the end of that call, and
 * repeats the call with the Composer passed to invoke. The second argument is ignored and Unit.a
 * is returned.
 */
package pin.ui;

import ah0.Unit;
import l2.Composer;
import oh0.Function2;

public final class PinFieldLambda implements Function2 {
    public final int $$changed;
    public final PinFieldStyle inputFieldStyle;
    public final String inputPin;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean isError;

    public PinFieldLambda(androidx.compose.ui.e_2 modifier, String inputPin, boolean isError, PinFieldStyle inputFieldStyle, int changed) {
        this.modifier = modifier;
        this.inputPin = inputPin;
        this.isError = isError;
        this.inputFieldStyle = inputFieldStyle;
        this.$$changed = changed;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        // If bit 0 survives ch0.c.c, the 9363 test in showPinField cannot match, so the dots are
        // drawn again.
        PinField.showPinField(this.modifier, this.inputPin, this.isError, this.inputFieldStyle, composer2, ch0.c.c(this.$$changed | 1));
        return Unit.a;
    }
}
