/*
 * Derives a KekDecryptStep.PinStatus in a fixed priority order. It uses the step's lazy disabled
 * and optional flags together with its isRequired and isSet checks.
 */
package app.biometric;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PinStatusResolver implements Function0 {
    public final KekDecryptStep settings;

    public PinStatusResolver(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        KekDecryptStep pinStep = this.settings;
        Lazy optionalState = pinStep.optionalState;
        Lazy disabledState = pinStep.disabledState;

        // Disabled wins first, then required (set or not), then optional (set or not), and
        // anything else gives DISABLED. Example: disabled false, required false, optional true and
        // not set gives OPTIONAL_NOT_SET.
        return ((Boolean) disabledState.getValue()).booleanValue() ? KekDecryptStep.PinStatus.DISABLED : (pinStep.isRequired() && pinStep.isSet() ? KekDecryptStep.PinStatus.REQUIRED_SET : (pinStep.isRequired() ? KekDecryptStep.PinStatus.REQUIRED_NOT_SET : (((Boolean) optionalState.getValue()).booleanValue() && pinStep.isSet() ? KekDecryptStep.PinStatus.OPTIONAL_SET : (((Boolean) optionalState.getValue()).booleanValue() ? KekDecryptStep.PinStatus.OPTIONAL_NOT_SET : KekDecryptStep.PinStatus.DISABLED))));
    }
}
