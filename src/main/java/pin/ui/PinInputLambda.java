/*
 * Holds one showPinInput call's PIN, error flag, field style, pin length and message supplier, and
 * repeats the call on invoke with the given Composer, returning Unit.a.
 */
package pin.ui;

import ah0.Unit;
import l2.Composer;
import oh0.Function0;
import oh0.Function2;

public final class PinInputLambda implements Function2 {
    public final int $$default;
    public final Function0 getPinInputErrorMessage;
    public final PinFieldStyle inputFieldStyle;
    public final String inputPin;
    public final boolean isError;

    public PinInputLambda(String inputPin, boolean isError, PinFieldStyle inputFieldStyle, int pinLength, Function0 getPinInputErrorMessage, int changed) {
        this.inputPin = inputPin;
        this.isError = isError;
        this.inputFieldStyle = inputFieldStyle;
        // $$default holds the restartPinLength passed by showPinInput, not a defaults mask, and is
        // handed back as pinLength.
        this.$$default = pinLength;
        this.getPinInputErrorMessage = getPinInputErrorMessage;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        // changed is rebuilt from ch0.c.c(1) on each call; the constructor's changed argument is
        // not kept.
        PinInput.showPinInput(this.inputPin, this.isError, this.inputFieldStyle, this.$$default, this.getPinInputErrorMessage, composer2, ch0.c.c(1));
        return Unit.a;
    }
}
