/*
 * Builds the access card description as an annotated string with one bold phrase and passes it to
 * c6_2.c with the small heading style, color slot 24 and bottom spacing. The description and the
 * phrase both come from string resources. The phrase gets its own style only when v_2.r finds it
 * in the description; otherwise the whole description is appended with no extra style.
 */
package app.discovery.benefit;

import ah0.i0_2;

import app.di3.RouteDefinition;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;

import fi.eventbrokers.sporttipassimobile.R;

import app.regex.v_2;

import j2.c6_2;

import j4.m1_2;
import j4.x1_2;

import l2.p2_2;

public final class BenefitAccessCardDescriptionKt {

    public static final void Description(int changed, l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(1244354687);
        if (changed == 0 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String string = e4.f_2.a(R.string.benefit_access_card_description, composerImpl);
            String bolded = e4.f_2.a(R.string.benefit_info_mymoney_bolded, composerImpl);
            j4.c.b_2 builder = new j4.c.b_2();
            // Only the part of the description matching the bolded text gets the bold span
            boolean containsBolded = v_2.r(string, bolded, false);
            // str is null when v_2.r returns false, which leads to the else branch that appends
            // the full description.
            String str = containsBolded ? string : null;
            if (str != null) {
                // The pieces from v_2.S and v_2.P surround the phrase appended in between, so the
                // phrase is the only text inside the n4.a0_2.i style.
                builder.c(v_2.S(str, bolded));
                // The index returned by g() is given to e() in the finally block, so e() runs even
                // if appending the phrase throws.
                int index = builder.g(new m1_2(0L, 0L, n4.a0_2.i, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65531));
                try {
                    builder.c(bolded);
                    i0_2 unit = i0_2.a;
                } finally {
                    builder.e(index);
                }
                builder.c(v_2.P(str, bolded, str));
            } else {
                builder.c(string);
            }
            j4.c text = builder.h();
            x1_2 smallHeading = Typography.heading.small.regular.style;
            long color = ColorPalette.colorSlot24;
            c6_2.c(text, androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F, 0.0F, 0.0F,
                    Dimens.spacing, 7).n(androidx.compose.foundation.layout.f_2.a), color, 0L, 0L, new u4.h_2(3), 0L, 0,
                    false, 0, 0, null, null, smallHeading, composerImpl, 0, 130552);
        }
        // X() can return null; when it does not, its d field receives a RouteDefinition holding
        // changed.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new RouteDefinition(changed);
        }
    }
}
