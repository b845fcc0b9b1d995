/*
 * Composable text-button content for the settings action. It shows the shared settings string
 * upper-cased in the root locale, unless Compose lets it skip.
 */
package app.activate;

import java.util.Locale;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function3;

import intrinsics.Intrinsics;

import layout.RowScope;

import material.TextComponents;

import resources.StringResources;

public final class SettingsButtonLambda implements Function3 {
    public static final SettingsButtonLambda INSTANCE = new SettingsButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        RowScope receiver = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
        // Skips when the masked change bits equal 16 and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            str = StringResources.stringResource(R.string.common_settings, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
            // A null style is passed here, unlike the cancel and scan buttons, which read
            // bodyMedium from the theme.
            TextComponents.text(str, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
