/*
 * Renders the caller's content lambda inside one container node. The container's modifier chain
 * adds a minimum height, a rounded background in ColorPalette.colorSlot07, a border in
 * SearchFieldColors.borderColor and start padding. Render either takes the skip branch or builds
 * the node and then invokes content. In both cases, when X() returns a non-null object, it stores
 * a ContentColumnLambda on it, and that lambda calls Render again with the same modifier and
 * content.
 */
package app.sites.ui;

import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import app.searchfield.SearchFieldColors;
import app.theme.ColorPalette;
import app.theme.Dimens;

public final class ContentColumn {
    public static final void Render(final androidx.compose.ui.e_2 modifier, t2.e_2 content, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl;
        composerImpl = composer.h(-632033305);
        // The skip branch needs bits 0x10 and 0x2 set and bit 0x1 clear in the combined mask, and
        // composerImpl.i() to return true. For example, changed = 16 with the modifier test false
        // gives 2|16 = 18, which matches. With the test true it gives 4|16 = 20, and 20 & 0x13 =
        // 16, so the body runs.
        if ((((composerImpl.L(modifier) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2 e_2Var = modifier.n(androidx.compose.foundation.layout.f_2.a);
            androidx.compose.ui.e_2 e_2Var2 = androidx.compose.foundation.layout.f_2.k(e_2Var, 0.0F, Dimens.minHeight, 13);
            // One radius, f2, serves both the background shape and the border shape, so the two
            // outlines have the same corners.
            float f2 = Dimens.cornerRadius;
            w1.e_2 shape = w1.f_2.b(f2);
            e_2Var2 = androidx.compose.foundation.a_2.b(e_2Var2, ColorPalette.colorSlot07, shape);
            e_2Var2 = l1.v_2.a(e_2Var2, Dimens.borderWidth, SearchFieldColors.borderColor, w1.f_2.b(f2));
            e_2Var2 = androidx.compose.foundation.layout.e_2.g(e_2Var2, Dimens.paddingStart, 0.0F, 0.0F, 0.0F, 14);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 b2_2Var = z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.H();
            g2_2 currentCompositionLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 e_2Var4 = androidx.compose.ui.c.c(e_2Var2, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2.a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(b2_2Var, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, composerImpl, y3.g_2.a_2.f_4);
            y3.g_2.a_2.a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written when S is true or when the value from x() differs from
            // compositeKeyHash, so an equal stored hash is left as it is.
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(e_2Var4, composerImpl, y3.g_2.a_2.d_4);
            // content runs only after b2_2Var, the locals map, the key hash and e_2Var4 have been
            // applied through l4_2.a. It is called with the fixed flags 6.
            content.invoke(composerImpl, 6);
            composerImpl.V(true);
        }
        final p2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            ContentColumnLambda contentColumnLambda = new ContentColumnLambda(modifier, content, changed);
            endRestartGroup.d = contentColumnLambda;
        }
    }
}
