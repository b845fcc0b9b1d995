/*
 * Returns, as a boxed Boolean, whether the wrapped KekDecryptStep reports DISABLED through
 * hasAnyStatus.
 */
package app.biometric;

import kotlin.jvm.functions.Function0;

public final class IsDisabled implements Function0 {
    public final KekDecryptStep settings;

    public IsDisabled(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        return this.settings.hasAnyStatus(ConfigStatus.DISABLED);
    }
}
