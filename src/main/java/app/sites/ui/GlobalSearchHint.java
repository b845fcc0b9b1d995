/*
 * Renders the global search instruction string as text, using the large primary heading style and
 * ColorPalette.colorSlot28. The text's modifier is built from the companion value, not from the
 * modifier argument. Afterwards a k4_2 is stored for the repeat call.
 */
package app.sites.ui;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import l2.k4_2;
import l2.p2_2;

import app.theme.ColorPalette;
import app.theme.Typography;

public final class GlobalSearchHint {
    public static final void Render(final androidx.compose.ui.e_2 modifier, l2.k_2 composer, int changed) {
        l2.n_2 composer2;
        androidx.compose.ui.e_2 e_2Var;
        composer2 = composer.h(-1747486138);
        // ORing in 6 always sets bit 0x2, so the test reduces to bit 0x1 of changed being clear
        // plus composer2.i() returning true. For example, changed 0 gives 6 & 3 = 2.
        if (((changed | 6) & 3) == 2 && composer2.i()) {
            composer2.F();
            e_2Var = modifier;
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 e_2Var2 = ah0.k0_2.c(companion).n(androidx.compose.foundation.layout.f_2.a);
            long textColor = ColorPalette.colorSlot28;
            String instruction = e4.f_2.a(R.string.global_search_search_instruction, composer2);
            x1_2 headingStyle = Typography.HeadingStyles.largeHeading.normal.regular.primary;
            c6_2.b(instruction, e_2Var2, textColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, headingStyle, composer2, 0, 0, 65016);
            e_2Var = companion;
        }
        final p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            // e_2Var is the argument on the skip path but the companion once the body has run, so
            // what k4_2 receives depends on the branch taken.
            k4_2 globalSearchHint2 = new k4_2(e_2Var, changed);
            endRestartGroup.d = globalSearchHint2;
        }
    }
}
