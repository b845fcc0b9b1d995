/*
 * Draws a padded outer column holding a close icon button wired to onCloseClicked, then a nested
 * column that shows ErrorContent for the given ErrorMessage. Both nodes are set up in the same
 * order: measure policy, local map, composite key (only when new or changed), then modifier. The
 * two closing V(true) calls end the inner column first, then the outer one. After the body, a
 * CloseHeaderLambda holding the same content, callback and changed value is stored on the scope
 * from composerImpl.X() when that scope is non-null.
 */
package app.ui.compose;

import errors.ErrorMessage;

import fi.eventbrokers.sporttipassimobile.R;

import l2.l4_2;

import q1.b_2$c;
import q1.b_2$k;

import theme.Dimens;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class CloseHeaderKt {

    public static final void CloseHeader(ErrorMessage content, oh0.a_2<ah0.i0_2> onCloseClicked, l2.k_2 composer,
            int changed) {
        ph0.k_2.h(onCloseClicked, "onCloseClicked");
        l2.n_2 composerImpl = composer.h(1002359468);
        // Each argument adds its own code on top of changed: content adds 4 or 2 depending on L,
        // and onCloseClicked adds 32 or 16 depending on z. For example, changed = 0 with both
        // calls true gives 4 | 32 = 36.
        int flags = (composerImpl.L(content) ? 4 : 2) | changed | (composerImpl.z(onCloseClicked) ? 32 : 16);
        // The mask 0x13 keeps the bits worth 1, 2 and 16. The body is skipped only when they equal
        // 18 (2 and 16 set, 1 clear) and composerImpl.i() holds, as when both arguments report
        // their low codes: 2 | 16 = 18.
        if ((flags & 0x13) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.c(
                    androidx.compose.foundation.layout.f_2.c(companion, 1.0F), Dimens.screenPadding);
            b_2$k verticalArrangement = q1.b_2.c;
            y2.e_2.a_2 horizontalAlignment = y2.c.a_2.m;
            q1.u_2 columnPolicy = q1.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier2 = androidx.compose.ui.c.c(columnModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKey)) {
                i1.b_2.d(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier2, composerImpl, setModifier);
            // Shifting by 6 and masking with 0x1c00 moves the onCloseClicked code into the slot of
            // the button's fourth argument, and 0x180 is set for the third. For example, flags 36
            // gives 36 << 6 = 2304, and 2304 & 0x1c00 = 2048.
            IconButtonKt.IconButton(null, R.drawable.ic_screen_close, Dimens.iconSize, onCloseClicked, composerImpl,
                    flags << 6 & 0x1c00 | 0x180, 1);
            // The inner column reuses horizontalAlignment and nodeFactory from the outer one but
            // takes the q1.b_2.e arrangement, and it applies its own policy, map, key and modifier
            // before ErrorContent runs.
            b_2$c innerArrangement = q1.b_2.e;
            androidx.compose.ui.e_2 innerModifier = androidx.compose.foundation.layout.f_2.c(companion, 1.0F);
            q1.u_2 innerPolicy = q1.s_2.a(innerArrangement, horizontalAlignment, composerImpl, 6);
            int innerCompositeKey = composerImpl.H();
            l2.g2_2 innerLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 innerModifier2 = androidx.compose.ui.c.c(innerModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(innerPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(innerLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), innerCompositeKey)) {
                i1.b_2.d(innerCompositeKey, composerImpl, innerCompositeKey, setCompositeKey);
            }
            l4_2.a(innerModifier2, composerImpl, setModifier);
            // Shifting by 3 and masking with 0x70 moves content's code into the second-argument
            // slot, where content sits in the ErrorContent call; for example, 4 becomes 32.
            ErrorContentKt.ErrorContent(null, content, null, 1, false, null, false, false, null, composerImpl,
                    flags << 3 & 0x70 | 0xc00, 501);
            // There is one V(true) for each D() opened above: the inner column is ended first,
            // then the outer one.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new CloseHeaderLambda(content, onCloseClicked, changed);
        }
    }
}
