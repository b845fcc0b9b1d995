/*
 * Compose content lambda for the body of the removal screen. It draws the explanatory text in the
 * large body style with top and bottom padding, then a clickable label row with an external-link
 * icon, handing that row the callback given at construction.
 */
package app.removeaccount;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.compose2.ClickableLabelComponents;

import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import material.TextComposablesKt;

import resources.StringResourcesKt;

import runtime.Composer;

public final class RemoveAccountBody implements Function2 {
    public final Function0<Unit> $onRequestButtonClick;

    public RemoveAccountBody(Function0<Unit> function0) {
        this.$onRequestButtonClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped only when the two low bits of the changed flags equal 2 and the
        // composer allows skipping; for example, a flag value of 0, 1 or 3 always draws.
        if ((intValue & 3) == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String stringResource = StringResourcesKt.stringResource(R.string.remove_account_text, composer);
        float topPadding = AppDimens.topPadding;
        float bottomPadding = AppDimens.bottomPadding;
        TextComposablesKt.Text(stringResource, PaddingKt.g(Modifier.Companion.a, 0.0F, topPadding, 0.0F, bottomPadding, 5), 0L,
                0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TextStyles.typographyCache)).bodyLarge, composer, 0, 0, 65532);
        Function0<Unit> function0 = this.$onRequestButtonClick;
        long colorSlot13 = ColorPalette.colorSlot13;
        // The same colour slot is passed for the label and for the icon, and the stored request
        // callback is handed on to the row unchanged.
        ClickableLabelComponents.WeightedLabelRow(null, R.string.remove_account_request_button, colorSlot13, null, 0L, R.drawable.ic_external_link, colorSlot13, function0, composer, 0, 25);
        return Unit.INSTANCE;
    }
}
