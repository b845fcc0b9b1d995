/*
 * Composable content for the secondary cancel button. It draws the shared cancel string
 * upper-cased, in the theme's bodyMedium style, unless Compose lets it skip.
 */
package app.activate;

import java.util.Locale;

import app.theme.AppTypography;
import app.theme.TextStyles;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function3;

import intrinsics.Intrinsics;

import layout.RowScope;

import material.TextComponents;

import resources.StringResources;

public final class CancelButtonLambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        RowScope receiver = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$ButtonSecondary");
        // When the change bits masked with 0x11 equal 16 and the composer may skip, the earlier
        // output is kept and no text is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT makes upper-casing independent of the device locale, so a letter such as
            // i is not turned into a dotted capital under a Turkish locale.
            str = StringResources.stringResource(R.string.common_cancel, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
            // The typography is read through composer.consume, so the style follows the nearest
            // provided theme.
            TextComponents.text(str, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TextStyles.typographyCache)).bodyMedium, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
