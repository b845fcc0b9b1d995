/*
 * Returns, as a boxed Boolean, whether the wrapped KekDecryptStep reports REQUIRED through
 * hasAnyStatus.
 */
package app.biometric;

import kotlin.jvm.functions.Function0;

public final class IsRequired implements Function0 {
    public final KekDecryptStep settings;

    public IsRequired(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        return this.settings.hasAnyStatus(ConfigStatus.REQUIRED);
    }
}
