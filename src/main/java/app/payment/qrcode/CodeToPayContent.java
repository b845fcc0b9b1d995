/*
 * Lays out the code-to-pay screen as one layout node. It first sets up the node with its measure
 * policy, composition locals, key hash and modifier, then renders the state content, a weight
 * element and the how-it-works footer. Change flags for the three parameters are computed on entry
 * and decide whether the body runs at all. After the group closes, a ShowCodeToPayContentLambda2
 * holding the same arguments is stored so the layout can run again with the same inputs.
 */
package app.payment.qrcode;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import app.qrpayment.PaymentState;
import theme.Spacing;
import uiutil.ModifierElementUtils;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class CodeToPayContent {
    public static final void renderCodeToPayLayout(androidx.compose.ui.e_2 modifier, PaymentState.ShowCodeToPayState showCodeToPayState, ShowCodeToPayScreenLambdas showCodeToPayScreenLambdas, l2.k_2 composer, int i) {
        Intrinsics.checkNotNullParameter(showCodeToPayState, "showCodeToPayState");
        l2.n_2 composerImplStartRestartGroup = composer.h(183042290);
        int flags;
        // Each parameter owns a bit group in i: modifier 6, state 48, callbacks 384. A group is
        // filled here only when the caller left it zero, taking the higher value (4, 32, 256) when
        // the check on that argument returns true and the lower one (2, 16, 128) otherwise.
        if ((i & 6) == 0) {
            flags = (composerImplStartRestartGroup.L(modifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImplStartRestartGroup.z(showCodeToPayState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composerImplStartRestartGroup.L(showCodeToPayScreenLambdas) ? 256 : 128;
        }
        // 146 is 2|16|128, so with bit 0 clear this matches only when every group took its lower
        // value; for example, i = 0 with all three checks false gives flags 146, and the body is
        // then skipped if i() also returns true.
        if ((flags & 147) == 146 && composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.F();
        } else {
            composerImplStartRestartGroup.w0();
            // Bit 0 of i is the bit ShowCodeToPayContentLambda2 ORs into its saved flags before
            // calling back in.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.d0()) {
                composerImplStartRestartGroup.F();
            }
            composerImplStartRestartGroup.W();
            float weight = 1.0f;
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.f_2.c(modifier, 1.0f);
            y2.e_2.a_2 centerHorizontally = y2.c.a_2.n;
            q1.u_2 measurePolicyColumnMeasurePolicy = q1.s_2.a(q1.b_2.c, centerHorizontally, composerImplStartRestartGroup, 48);
            int currentCompositeKeyHash = composerImplStartRestartGroup.H();
            g2_2 currentCompositionLocalMap = composerImplStartRestartGroup.P();
            androidx.compose.ui.e_2 modifierMaterialize = androidx.compose.ui.c.c(sizedModifier, composerImplStartRestartGroup);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            composerImplStartRestartGroup.D();
            if (composerImplStartRestartGroup.S) {
                composerImplStartRestartGroup.A(constructor);
            } else {
                composerImplStartRestartGroup.p();
            }
            l4_2.a(measurePolicyColumnMeasurePolicy, composerImplStartRestartGroup, y3.g_2.a_2.g_4);
            l4_2.a(currentCompositionLocalMap, composerImplStartRestartGroup, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when S is set or the value from x() differs from the
            // current hash, so an unchanged hash is not set again.
            if (composerImplStartRestartGroup.S || !Intrinsics.areEqual(composerImplStartRestartGroup.x(), currentCompositeKeyHash)) {
                i1.b_2.d(currentCompositeKeyHash, composerImplStartRestartGroup, currentCompositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(modifierMaterialize, composerImplStartRestartGroup, y3.g_2.a_2.d_4);
            // Passes the state and callbacks groups through unchanged and fixes the callee's first
            // group at 6; for example, flags 292 (4|32|256) gives 256|32|6 = 294.
            ShowCodeToPayStateKt.ShowCodeToPayStateContent(showCodeToPayState, showCodeToPayScreenLambdas, composerImplStartRestartGroup, flags & 896 | (flags & 112 | 6));
            if (!(1.0f > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, so the fixed 1.0 stays 1.0, and true is
            // passed as the fill flag.
            ModifierElementUtils.emitElement(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composerImplStartRestartGroup);
            float spacingLarge = Spacing.large;
            HowDoesItWorkFooterKt.HowDoesItWorkFooter(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, 0.0f, 0.0f, spacingLarge, 7), showCodeToPayScreenLambdas.howDoesItWorkHandler, composerImplStartRestartGroup, 0);
            composerImplStartRestartGroup.V(true);
        }
        p2_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (recomposeScopeEndRestartGroup != null) {
            // The stored lambda calls this method again with the captured arguments and the
            // original i.
            recomposeScopeEndRestartGroup.d = new ShowCodeToPayContentLambda2(modifier, showCodeToPayState, showCodeToPayScreenLambdas, i);
        }
    }
}
