/*
 * Reads the wrapped step's key value on each call and returns it after passing it through
 * com.google.gson.internal.f_2.b.
 */
package app.biometric;

import kotlin.jvm.functions.Function0;

public final class KeyProvider implements Function0 {
    public final KekDecryptStep settings;

    public KeyProvider(KekDecryptStep settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        return com.google.gson.internal.f_2.b(this.settings.getKeyValue());
    }
}
