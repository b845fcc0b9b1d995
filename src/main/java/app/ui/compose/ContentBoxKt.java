/*
 * Lays out caller content inside a single box whose modifier adds a Dimens.spacingSmall shape and
 * f3 colour values to the caller's modifier. ContentBox records which arguments changed and may
 * take the F() path. Otherwise it emits the box node and runs content inside it. Finally it
 * registers ContentBoxLambda so the same call can be repeated later.
 */
package app.ui.compose;

import l2.l4_2;

import y3.g_2$a_2$a;

import app.theme.Dimens;

public final class ContentBoxKt {
    public static final void ContentBox(int changed, int defaults, androidx.compose.ui.e_2 modifier, l2.k_2 composer, t2.e_2 content) {
        l2.n_2 composerImpl = composer.h(-1478499846);
        int dirty;
        // Bit 1 of defaults means no modifier was given: its slot is marked 6 here and the empty
        // modifier is used below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.z(content) ? 32 : 16;
        }
        // 19 covers bit 1 plus both parameters' lower slot bits; 18 matches a modifier slot of 2
        // with a content slot of 16.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.e_2.a_2.a;
            }
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.a_2.b(ar.l_2.f(androidx.compose.foundation.layout.f_2.m(modifier), w1.f_2.b(Dimens.spacingSmall)), f3.w0_2.d, f3.r1_2.a).n(androidx.compose.foundation.layout.f_2.a);
            w3.i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.a, false);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(boxModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // Flag S picks between A(nodeFactory) and p(); the setters below run in either case.
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(boxMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when S is set or the stored value x() differs from
            // compositeKeyHash.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // Shifting right by 3 and masking with 14 moves content's bits into the first slot:
            // dirty 32 gives 4, and 16 gives 2.
            content.y(composerImpl, (dirty >> 3) & 14);
            composerImpl.V(true);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentBoxLambda(changed, defaults, modifier, content);
        }
    }
}
