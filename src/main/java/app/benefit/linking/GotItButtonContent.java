/*
 * Draws the content of a ButtonTertiary-scoped button. It casts its three arguments to the scope,
 * composer and change bits, then shows the got-it string upper-cased with Locale.ROOT, in
 * buttonText colour and the theme's label style. When the bits masked by 0x11 equal 16 and i() is
 * true, it calls F() instead. It returns Unit either way.
 */
package app.benefit.linking;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q1.c2_2;

public final class GotItButtonContent implements Function3 {
    public static final GotItButtonContent INSTANCE = new GotItButtonContent();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        c2_2 ButtonTertiary = (c2_2) scope;
        l2.k_2 composer = (l2.k_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(ButtonTertiary, "$this$ButtonTertiary");
        if ((intValue & 0x11) == 16 && composer.i()) {
            composer.F();
        } else {
            String upperCase = e4.f_2.a(R.string.common_got_it, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            c6_2.b(upperCase, null, ColorPalette.buttonText, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((AppTypography) composer.m(TextStyles.localTypography)).label, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
