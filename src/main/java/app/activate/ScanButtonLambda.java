/*
 * Composable content for the scan button. It draws the scan title upper-cased in the root locale,
 * in white, with the theme's bodyMedium style, unless Compose lets it skip.
 */
package app.activate;

import java.util.Locale;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import compose.Composer;

import core.Unit;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function3;

import intrinsics.Intrinsics;

import layout.RowScope;

import material.TextComponents;

import resources.StringResources;

public final class ScanButtonLambda implements Function3 {
    public static final ScanButtonLambda INSTANCE = new ScanButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$ButtonSecondary");
        // With change bits masked to 16 and a skipping composer, nothing is drawn again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Upper-casing with Locale.ROOT keeps the label the same on every device locale.
            String str = StringResources.stringResource(R.string.tag_activate_scan_button_title, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
            // The white text color is passed explicitly here, while the cancel button passes 0L in
            // that position.
            TextComponents.text(str, null, ColorPalette.white, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TextStyles.typographyCache)).bodyMedium, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
