/*
 * Emits a box on the palette's overlayBackground with a LoadingIndicator inside it. When the body
 * is not skipped, a node is created through nodeFactory or reused via p(), its measure policy,
 * locals, key hash and modifier are set, and then the indicator is composed before V(true) closes
 * the node. A ModifierUpdater is registered afterwards.
 */
package app.ui.compose;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class FillBox {
    public static final void FillBox(androidx.compose.ui.e_2 modifier, l2.k_2 composer, int changed) {
        l2.n_2 startedComposer = composer.h(-1178287147);
        // Because 6 is ORed in first, the test equals 2 exactly when the value-1 bit of changed is
        // clear: changed 0 gives 6 & 3 = 2, while changed 1 gives 3.
        if (((changed | 6) & 3) == 2 && startedComposer.i()) {
            startedComposer.F();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // The box modifier starts from companion rather than from the modifier argument, using
            // 1.0F and the overlayBackground color.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.c(companion,
                    1.0F), app.theme.ColorPalette.overlayBackground, f3.r1_2.a);
            w3.i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.e, false);
            int compositeKeyHash = startedComposer.H();
            l2.g2_2 localMap = startedComposer.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(boxModifier, startedComposer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            startedComposer.D();
            if (startedComposer.S) {
                startedComposer.A(nodeFactory);
            } else {
                startedComposer.p();
            }
            l4_2.a(boxMeasurePolicy, startedComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, startedComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written when S is true or when x() does not return a value equal to
            // compositeKeyHash.
            if (startedComposer.S || !ph0.k_2.c(startedComposer.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, startedComposer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, startedComposer, y3.g_2.a_2.d_4);
            LoadingIndicatorKt.LoadingIndicator(null, 0.0F, startedComposer, 0, 3);
            startedComposer.V(true);
            // After emitting, modifier is reassigned to companion, so on this path the updater
            // stores companion; on the skip path it stores the argument.
            modifier = companion;
        }
        l2.p2_2 scope = startedComposer.X();
        if (scope != null) {
            scope.d = new ModifierUpdater(modifier, changed);
        }
    }
}
