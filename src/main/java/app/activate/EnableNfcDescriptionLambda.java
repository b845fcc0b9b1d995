/*
 * Composable body that shows the localized enable-NFC description text, unless Compose lets it
 * skip.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function2;

import material.TextComponents;

import resources.StringResources;

public final class EnableNfcDescriptionLambda implements Function2 {
    public static final EnableNfcDescriptionLambda INSTANCE = new EnableNfcDescriptionLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change bits are masked with 3 here. A result of 2 with a skipping composer means the
        // previous output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.text(StringResources.stringResource(R.string.tag_android_enable_nfc_description, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
