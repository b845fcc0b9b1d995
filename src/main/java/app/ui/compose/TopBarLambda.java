/*
 * Stores TopBar's arguments so the call can be repeated with a given composer. balanceState may be
 * null and is passed through as is, so a null value still skips the balances view on the repeat.
 * flags gets bit 1 set and goes through ch0.c.c to become the change mask. The integer argument of
 * y is unboxed and then dropped.
 */
package app.ui.compose;

import domain.resource.Resource;

public final class TopBarLambda implements oh0.p_2 {
    public final oh0.a_2 onBackClicked;

    public final Resource balanceState;

    public final oh0.a_2 onBalanceBubbleClicked;

    public final int flags;

    public TopBarLambda(oh0.a_2 onBackClicked, Resource balanceState, oh0.a_2 onBalanceBubbleClicked, int flags) {
        this.onBackClicked = onBackClicked;
        this.balanceState = balanceState;
        this.onBalanceBubbleClicked = onBalanceBubbleClicked;
        this.flags = flags;
    }

    @Override
    public final Object y(Object composer, Object num) {
        l2.k_2 composer2 = (l2.k_2) composer;
        ((Integer) num).intValue();
        int updatedFlags = ch0.c.c(flags | 1);
        TopBarKt.TopBar(onBackClicked, balanceState, onBalanceBubbleClicked, composer2, updatedFlags);
        return ah0.i0_2.a;
    }
}
