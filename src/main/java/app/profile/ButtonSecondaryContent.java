/*
 * Renders the label of a secondary button inside its RowScope: the localized profile_edit_button
 * string, drawn with the buttonText style read through composer.m from TextStyles.typographyCache.
 * The function holds no state, so one shared INSTANCE serves every call.
 */
package app.profile;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppTypography;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonSecondaryContent implements Function3 {

    public static final ButtonSecondaryContent INSTANCE = new ButtonSecondaryContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$ButtonSecondary");
        // When this flag test holds and composer.i() returns true, composer.F() runs instead, and
        // no text is emitted on this pass.
        if ((iIntValue & 17) == 16 && composer.i()) {
            composer.F();
        } else {
            c6_2.b(StringResources_androidKt.stringResource(R.string.profile_edit_button, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(TextStyles.typographyCache)).buttonText, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
