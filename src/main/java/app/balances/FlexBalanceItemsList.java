/*
 * Lays out a list of balances through q1.k0_2.b, composing one FlexBalanceItem per element with a
 * null modifier and changed 0. Each item's divider flag is decided from its position, so dividers
 * fall only between items within each group of three.
 */
package app.balances;

import ah0.i0_2;

import java.util.List;

import l2.p2_2;

import q1.k0_2;
import q1.t0_2;

public final class FlexBalanceItemsList {
    public static final void showItems(List<t90.c> items, l2.k_2 composer, int changed) {
        ph0.k_2.h(items, "flexBalanceItems");
        l2.n_2 composerImpl = composer.h(-1279579989);
        int dirty = (composerImpl.z(items) ? 4 : 2) | changed;
        // dirty & 3 equals 2 when bit 1 is set and bit 0 of changed is clear; bit 1 is set when z
        // reports items unchanged, or when changed already carries it.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // Read once here and captured by the content lambda for the last-item test.
            int numberOfItems = items.size();
            float horizontalSpacing = x60.f_2.h;
            float verticalSpacing = x60.f_2.d;
            k0_2.b(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a,
                    horizontalSpacing, horizontalSpacing, 0.0F, verticalSpacing, 4).n(androidx.compose.foundation.layout.f_2.a)), null, null, null, 3, 0,
                    t2.f_2.b(-315517402, new oh0.q_2() {
                @Override
                public final Object t(Object scopeArg, Object composerArg, Object changedArg) {
                    t0_2 flowRowScope = (t0_2) scopeArg;
                    l2.k_2 rowComposer = (l2.k_2) composerArg;
                    int rowChanged = ((Number) changedArg).intValue();
                    ph0.k_2.h(flowRowScope, "$this$FlowRow");
                    if ((rowChanged & 0x11) == 16 && rowComposer.i()) {
                        rowComposer.F();
                    } else {
                        int index = 0;
                        for (Object element : items) {
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow, which takes more than
                            // Integer.MAX_VALUE elements; throw null then raises
                            // NullPointerException if bh0.s_2.o() returns.
                            if (index < 0) {
                                bh0.s_2.o();
                                throw null;
                            }
                            t90.c balance = (t90.c) element;
                            // no divider after the last item of a row of three or of the whole list
                            boolean showDivider = nextIndex % 3 != 0 && index < numberOfItems - 1;
                            // For five items the flags are true, true, false, true, false: index 2
                            // closes a group of three and index 4 is the last item.
                            FlexBalanceItem.BalanceItem(null, balance, showDivider, rowComposer, 0);
                            index = nextIndex;
                        }
                    }
                    return i0_2.a;
                }
            }, composerImpl), composerImpl, 1597440);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new FlexBalanceItemsContent(items, changed);
        }
    }
}
