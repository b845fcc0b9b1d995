/*
 * Acts as a no-argument function that dispatches on the action code. With 0, target must be a
 * PinActivity: its lazy PinViewModel is resolved and told the account is blocked. With any other
 * code, target must be a KekDecryptStep, which is started with biometrics optional.
 */
package app.mapping;

import ah0.Lazy;
import ah0.Unit;

import app.biometric.BiometricRequirement;
import app.biometric.KekDecryptStep;

import fi.velriria.mobile.unlock.PinActivity;

import oh0.Function0;

public final class PinActivityAction implements Function0 {
    public final int action;
    public final Object target;

    public PinActivityAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    PinViewModel value = (PinViewModel) ((Lazy) ((PinActivity) target).pinViewModel).getValue();
                    // The view model passes itself as the argument, and PinViewModel forwards the
                    // call to its delegate.
                    value.handleBlocked(value);
                    return Unit.INSTANCE;
                }
            default:
                return ((KekDecryptStep) target).start(BiometricRequirement.OPTIONAL);
        }
    }
}
