/*
 * Returns, boxed as a Boolean, the wrapped step's hasAnyStatus answer when REQUIRED and OPTIONAL
 * are passed together in a single call.
 */
package app.biometric;

import kotlin.jvm.functions.Function0;

public final class HasRequiredOrOptional implements Function0 {
    public final KekDecryptStep settings;

    public HasRequiredOrOptional(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        return this.settings.hasAnyStatus(ConfigStatus.REQUIRED, ConfigStatus.OPTIONAL);
    }
}
