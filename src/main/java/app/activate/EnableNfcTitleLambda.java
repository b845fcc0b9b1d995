/*
 * Composable body that shows the localized enable-NFC title text, unless Compose lets it skip.
 */
package app.activate;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function2;

import material.TextComponents;

import resources.StringResources;

public final class EnableNfcTitleLambda implements Function2 {
    public static final EnableNfcTitleLambda INSTANCE = new EnableNfcTitleLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2 with a skipping composer keeps the earlier output instead of
        // emitting the title again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.text(StringResources.stringResource(R.string.tag_android_enable_nfc_title, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
