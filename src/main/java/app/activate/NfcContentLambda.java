/*
 * Composable content that draws the NFC activation screen with a null first argument and zero
 * flags, unless the masked change bits equal 2 and the composer may skip.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import functions.Function2;

public final class NfcContentLambda implements Function2 {
    public static final NfcContentLambda INSTANCE = new NfcContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActivateScreenKt.showScreen(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
