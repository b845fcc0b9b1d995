/*
 * Draws the ic_search drawable with an empty description string. Its modifier is built from
 * semantics made by a LabelSemanticsLambda of kind 3 around the near_you_search_placeholder text,
 * plus the string "search_icon" given to d_2.a. The semantics lambda lives in a composer slot and
 * is rebuilt only when the placeholder changes or the slot holds the empty marker.
 */
package app.sites.ui;

import fi.eventbrokers.sporttipassimobile.R;

import j2.q2_2;

import kotlin.jvm.functions.Function1;

import l2.p2_2;

import app.viewmodel2.LabelSemanticsLambda;

public final class SearchIcon {
    public static final void Render(androidx.compose.ui.e_2 modifier, l2.k_2 composer, int changed) {
        l2.n_2 composer2;
        composer2 = composer.h(-1086366970);
        // Because 6 is ORed in, the skip test depends only on bit 0x1 of changed being clear and
        // composer2.i() returning true.
        if (((changed | 6) & 3) == 2 && composer2.i()) {
            composer2.F();
        } else {
            String placeholder = e4.f_2.a(R.string.near_you_search_placeholder, composer2);
            composer2.M(-427427463);
            boolean placeholderChanged = composer2.L(placeholder);
            Object obj3 = composer2.x();
            // Keeping the cached lambda while the placeholder text is unchanged means the same
            // instance is handed to g4.t_2.a on every pass.
            if (placeholderChanged || obj3 == l2.k_2.a_2.a) {
                obj3 = new LabelSemanticsLambda(3, placeholder);
                composer2.r(obj3);
            }
            Function1 semantics = (Function1)obj3;
            composer2.V(false);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            String str2 = "search_icon";
            androidx.compose.ui.e_2 iconModifier = androidx.compose.ui.platform.d_2.a(g4.t_2.a(companion, false, semantics), str2);
            q2_2.a(e4.c.a(R.drawable.ic_search, composer2, 0), "", iconModifier, 0L, composer2, 48, 8);
            // After a full pass the companion, not the argument, is what SearchIconLambda stores
            // for the repeat call.
            modifier = companion;
        }
        final p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            SearchIconLambda searchIconLambda = new SearchIconLambda(modifier, changed);
            endRestartGroup.d = searchIconLambda;
        }
    }
}
