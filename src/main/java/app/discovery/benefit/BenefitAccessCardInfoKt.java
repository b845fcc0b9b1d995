/*
 * Draws the access card info line, in which one substring is linked to the supplied callback.
 * TextStyler.clickableText combines the info string, its clickable part, the tag "SETTINGS_TAG"
 * and a span style using colorSlot13 and u4.i_2.c. The text is then placed in one layout node
 * whose modifier is the FillElement from f_2.a, with bottom spacing and a style from x1_2.a based
 * on the large regular label. When X() gives a scope, an InfoTextContent holding the callback is
 * stored on it.
 */
package app.discovery.benefit;

import androidx.compose.foundation.layout.FillElement;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.m1_2;
import j4.x1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import app.livedata.TextStyler;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class BenefitAccessCardInfoKt {
    public static final void InfoText(oh0.a_2<ah0.i0_2> onClickSubstring, l2.k_2 composer, int changed) {
        // A null callback fails here before anything is composed.
        ph0.k_2.h(onClickSubstring, "onClickSubstring");
        l2.n_2 localComposer = composer.h(1179318709);
        // The callback adds 4 when z() returns true and 2 otherwise. Example: if z() is false and
        // changed is 0, (2|0)&3 = 2, so F() runs when i() is true. If z() is true, 4&3 = 0 and the
        // text is rebuilt. If changed is 1, (2|1)&3 = 3, and the text is rebuilt as well.
        if ((((localComposer.z(onClickSubstring) ? 4 : 2) | changed) & 3) == 2 && localComposer.i()) {
            localComposer.F();
        } else {
            j4.c txt = TextStyler.clickableText(e4.f_2.a(R.string.benefit_access_card_info, localComposer),
                    e4.f_2.a(R.string.benefit_access_card_info_clickable_part, localComposer), "SETTINGS_TAG",
                    new m1_2(ColorPalette.colorSlot13, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    u4.i_2.c, null, 61438), onClickSubstring);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.f_2.a;
            w3.i0_2 maybeCachedBoxMeasurePolicy = q1.h_2.d(y2.c.a_2.e, false);
            int compositeKeyHash = localComposer.H();
            g2_2 localMap = localComposer.P();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c.c(fillMaxWidth, localComposer);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            localComposer.D();
            // This reads the S field directly and uses P() for the local map, where
            // AccessCardContent calls f() and o(). The node here ends with V(true) instead of s().
            if (localComposer.S) {
                localComposer.A(constructor);
            } else {
                localComposer.p();
            }
            l4_2.a(maybeCachedBoxMeasurePolicy, localComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, localComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The rule from AccessCardContent applies here too: the key hash is passed on only
            // when S is true or x() holds a different value.
            if (localComposer.S || !ph0.k_2.c(localComposer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, localComposer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(modifier, localComposer, y3.g_2.a_2.d_4);
            x1_2 textStyle = x1_2.a(Typography.label.large.regular.style, 0L, 0L, null, null, null, 0L, null, 0L, null,
                    null, 16744447);
            float bottomPadding = Dimens.spacing;
            c6_2.c(txt, androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F, 0.0F, 0.0F,
                    bottomPadding, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, localComposer, 0,
                    131068);
            localComposer.V(true);
        }
        p2_2 recomposeScope = localComposer.X();
        if (recomposeScope != null) {
            // changed is passed to InfoTextContent but not kept there; each later call uses the
            // flags from ch0.c.c(1).
            recomposeScope.d = new InfoTextContent(changed, onClickSubstring);
        }
    }
}
