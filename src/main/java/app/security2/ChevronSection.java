/*
 * Draws a single chevron icon, the ic_chevron_up_rotated drawable labelled with the common_empty
 * string, aligned through a HorizontalAlignElement. The icon sits inside a container whose
 * modifier is built from Dimens.spacingSmall. renderChevron calls composer.h with a fixed key and
 * creates or reuses the container node. It applies the measure policy, locals, composite key hash
 * and modifier through l4_2.a and i1.b_2.d, then draws the icon. It finally attaches a
 * ChevronSectionUpdate carrying i to the scope returned by X().
 */
package app.security2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.theme.Dimens;

import fi.velriria.mobile.discovery.ChevronSectionUpdate;
import fi.eventbrokers.sporttipassimobile.R;

import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ChevronSection {
    public static final void renderChevron(int i, l2.k_2 composer) {
        l2.n_2 restartComposer = composer.h(-1863496551);
        // When i is 0 and restartComposer.i() is true, drawing is skipped and only
        // restartComposer.F() runs; the recompose-scope step below runs on both paths.
        if (i != 0 || !restartComposer.i()) {
            float spacing = Dimens.spacingSmall;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.ui.e_2.a_2.a, spacing, 0.0f, 2);
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, restartComposer, 0);
            int hashCode = Long.hashCode(restartComposer.T);
            g2_2 locals = restartComposer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(paddedModifier, restartComposer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.p();
            }
            l4_2.a(measurePolicy, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(locals, restartComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only on the S path or when the stored value differs from
            // hashCode.
            if (restartComposer.S || !ph0.k_2.c(restartComposer.x(), hashCode)) {
                i1.b_2.d(hashCode, restartComposer, hashCode, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, restartComposer, y3.g_2.a_2.d_4);
            d1_2.a(e4.c.a(R.drawable.ic_chevron_up_rotated, restartComposer, 0), e4.f_2.a(R.string.common_empty, restartComposer), new HorizontalAlignElement(y2.c.a_2.o), null, null, 0.0f, null, restartComposer, 0, 120);
            restartComposer.V(true);
        } else {
            restartComposer.F();
        }
        p2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ChevronSectionUpdate(i);
        }
    }
}
