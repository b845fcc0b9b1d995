/*
 * Wraps a content block in a single laid-out node. The modifier goes through foundation.a_2.b with
 * backgroundColor and w1.f_2.b(radius). Next comes v_2.a with width 1, borderColor and another
 * w1.f_2.b(radius). Finally layout.e_2.c adds Dimens.contentPadding. The node is created through
 * the y3.g_2.a_2 constructor, and l4_2.a then sets the q1.h_2.d measure policy, the locals, the
 * key hash and the materialized modifier. After that, content is called with the composer.
 */
package app.searchfield;

import app.theme.Dimens;

import l1.v_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import compose.content.i0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class SearchFieldLayout {
    public static final void drawSearchFieldLayout(androidx.compose.ui.e_2 modifier, long backgroundColor, long borderColor,
            t2.e_2 content, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(1340569476);
        // The mask 0x493 is 1024+128+16+2+1, and the test needs 1170. That requires L(modifier),
        // e(backgroundColor) and e(borderColor) all to be false (adding 2, 16 and 128). The 1024
        // must come from changed, as it does for SearchFieldLambda's 3073. Without 1024, the box
        // is always built.
        if ((((composerImpl.L(modifier) ? 4 : 2) | changed | (composerImpl.e(backgroundColor) ? 32 : 16)
                | (composerImpl.e(borderColor) ? 256 : 128)) & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            float radius = Dimens.cornerRadius;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.e_2.c(
                    v_2.a(androidx.compose.foundation.a_2.b(modifier, backgroundColor, w1.f_2.b(radius)), 1, borderColor,
                            w1.f_2.b(radius)),
                    Dimens.contentPadding);
            i0_2 measurePolicy = q1.h_2.d(y2.c.a_2.d, false);
            int compositeKeyHash = composerImpl.H();
            g2_2 locals = composerImpl.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(boxModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.p();
            }
            l4_2.a(measurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(locals, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written when S is set or when x() differs from compositeKeyHash by
            // ph0.k_2.c.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materialized, composerImpl, y3.g_2.a_2.d_4);
            // content receives 6 as its flags, whatever bits the caller passed.
            content.y(composerImpl, 6);
            composerImpl.V(true);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SearchFieldLambda(modifier, backgroundColor, borderColor, content, changed);
        }
    }
}
