/*
 * Draws the stored text as the label content that WelcomeContentLayout gives to ButtonSecondary.
 * q1_2.a combines the text with the current locale, and c6_2.b draws the result in the secondary
 * button colour with the medium label style.
 */
package app.onboarding.welcome;

import ah0.i0_2;

import j2.c6_2;

import j4.q1_2;

import oh0.q_2;

import q1.c2_2;

import theme.AppColors;
import theme.AppTypography;

public final class ButtonSecondaryLabel implements q_2 {
    public final String text;

    public ButtonSecondaryLabel(String str) {
        text = str;
    }

    @Override
    public final Object t(Object scopeArg, Object composerArg, Object changedArg) {
        c2_2 buttonScope = (c2_2) scopeArg;
        l2.k_2 composer = (l2.k_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ph0.k_2.h(buttonScope, "$this$ButtonSecondary");
        // With changed 16, 16 & 0x11 is 16, so F() runs when composer.i() is true. With changed
        // 17, the masked value is 17 and the label is drawn.
        if ((intValue & 0x11) == 16 && composer.i()) {
            composer.F();
        } else {
            q4.b_2 locale = q4.d_2.a.a().b();
            c6_2.b(q1_2.a(text, locale), null, AppColors.buttonSecondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.Label.medium.style, composer, 0, 0, 65530);
        }
        return i0_2.a;
    }
}
