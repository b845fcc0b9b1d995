/*
 * Returns, as a boxed Boolean, whether the wrapped KekDecryptStep has OPTIONAL status or, failing
 * that, REQUIRED status.
 */
package app.biometric;

import kotlin.jvm.functions.Function0;

public final class HasOptionalOrRequired implements Function0 {
    public final KekDecryptStep settings;

    public HasOptionalOrRequired(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        KekDecryptStep receiver = this.settings;
        // The second check runs only when the first one returns false.
        return receiver.hasAnyStatus(ConfigStatus.OPTIONAL) || receiver.hasAnyStatus(ConfigStatus.REQUIRED);
    }
}
