/*
 * Draws the label of a secondary button: the string for labelRes in upper case, in labelSmall
 * style and ColorPalette.colorSlot24.
 */
package app.ui.compose;

import j2.c6_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

public final class SecondaryButtonContent implements Function3 {
    public final int labelRes;

    public SecondaryButtonContent(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        q1.c2_2 scope = (q1.c2_2) scopeObj;
        l2.k_2 composer = (l2.k_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ButtonSecondary");
        // Draws unless the changed bits equal 16 under mask 17 and i() returns true, in which case
        // F() is called instead.
        if ((intValue & 17) != 16 || !composer.i()) {
            // Locale.ROOT makes the upper-casing ignore the device locale, so a resource text of
            // "continue" always shows as "CONTINUE".
            String title = e4.f_2.a(this.labelRes, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            // 384 is passed as the fixed flag value alongside the explicit color argument.
            c6_2.b(title, null, ColorPalette.colorSlot24, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(TextStyles.typographyCache)).labelSmall, composer, 384, 0, 65530);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
