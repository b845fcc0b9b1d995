/*
 * Supplies the cancel button's label content: t receives the row scope, composer and changed flags
 * and, unless skipped, shows the common_cancel string upper-cased in colorSlot24 with the
 * bodyMedium style.
 */
package app.ui.screens2;

import ah0.i0_2;

import app.login.StandardLoginButton;
import app.ui.theme.AppColors;
import app.theme.Typography;

import e4.f_2;

import j2.c6_2;

import java.util.Locale;

import l2.k_2;

import oh0.q_2;

import q1.c2_2;

public final class CancelButtonLambda implements q_2 {

    public static final CancelButtonLambda instance = new CancelButtonLambda();

    @Override
    public Object t(Object o, Object composerArg, Object o3) {
        c2_2 rowScope = (c2_2) o;
        k_2 composer = (k_2) composerArg;
        int changed = ((Number) o3).intValue();
        ph0.k_2.h(rowScope, "$this$ButtonSecondary");
        // Mask 17 keeps bits 1 and 16, so changed 16 with i() true skips drawing, while changed 17
        // always draws.
        if ((changed & 17) == 16 && composer.i()) {
            composer.F();
        } else {
            StandardLoginButton loginButton = StandardLoginButton.PHONE_BUTTON;
            String text = f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_cancel, composer).toUpperCase(Locale.ROOT);
            ph0.k_2.g(text, "toUpperCase(...)");
            c6_2.b(text, null, AppColors.colorSlot24, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.BodyStyles.bodyMedium.textStyle, composer, 0, 0, 65530);
        }

        return i0_2.a;
    }
}
