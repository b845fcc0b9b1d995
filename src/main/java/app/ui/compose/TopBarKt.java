/*
 * Draws a padded top row with a back button and, when balance data is present, the benefit balance
 * view. TopBar records which of its three arguments changed and may take the F() path. Otherwise
 * it emits the row node and its children. It then registers TopBarLambda with the original
 * arguments for later repeats.
 */
package app.ui.compose;

import fi.eventbrokers.sporttipassimobile.R;

import l2.l4_2;

import y3.g_2$a_2$a;

import app.balances.BenefitBalances;
import app.theme.Dimens;
import domain.resource.Resource;

public final class TopBarKt {
    public static final void TopBar(oh0.a_2<ah0.i0_2> onBackClicked, Resource<BenefitBalances> resource, oh0.a_2<ah0.i0_2> onBalanceBubbleClicked, l2.k_2 composer, int i) {
        ph0.k_2.h(onBackClicked, "onBackClicked");
        ph0.k_2.h(onBalanceBubbleClicked, "onBalanceBubbleClicked");
        l2.n_2 composerImpl = composer.h(817086016);
        // Each argument gets its own three-bit slot: onBackClicked 2 or 4, resource 16 or 32,
        // onBalanceBubbleClicked 128 or 256; a slot that is already set in i is kept as given.
        int dirty = (i & 6) == 0 ? (composerImpl.z(onBackClicked) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            dirty |= composerImpl.z(resource) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.z(onBalanceBubbleClicked) ? 256 : 128;
        }
        // 146 means the three slots read 2, 16 and 128 with bit 1 clear.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, Dimens.topBarPadding).n(androidx.compose.foundation.layout.f_2.a);
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.g, y2.c.a_2.j, composerImpl, 6);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // Shifting left by 9 moves onBackClicked's bits into the fourth slot, the onClick one.
            // For example, dirty 4 gives 2048, so the mask becomes 2432, with 384 for the width
            // slot. The first argument is null, and the last argument, 1, marks it as defaulted.
            BackButtonKt.BackButtonContent(null, R.drawable.ic_screen_close, Dimens.backButtonWidth, onBackClicked, composerImpl, ((dirty << 9) & 7168) | 384, 1);
            // M(1313437794) and V(false) bracket the optional balances group, so the group is
            // opened and closed whether or not resource is null.
            composerImpl.M(1313437794);
            if (resource != null) {
                // (dirty >> 3) & 126 moves the resource and callback bits down one slot: dirty 288
                // (32 + 256) gives 36, which is 4 for resource and 32 for the callback.
                BenefitBalancesViewKt.showBenefitBalances(resource, onBalanceBubbleClicked, composerImpl, (dirty >> 3) & 126);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new TopBarLambda(onBackClicked, resource, onBalanceBubbleClicked, i);
        }
    }

}
