/*
 * Lazy initializer that returns an EC KeyPairGenerator from the AndroidKeyStore provider.
 */
package app.secrets;

import java.security.KeyPairGenerator;

import kotlin.jvm.functions.Function0;

public final class KeyPairGeneratorFactory implements Function0 {

    @Override
    public final Object invoke() {
        try {
            return KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        } catch (Throwable throwable) {
            // The checked exception is rethrown unchanged; the throw keyword only satisfies the
            // compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
