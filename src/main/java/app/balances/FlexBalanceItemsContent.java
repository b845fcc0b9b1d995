/*
 * Holds the item list of one FlexBalanceItemsList.showItems call so that y can repeat the call
 * with the composer it is given. showItems stores a new instance on its scope.
 */
package app.balances;

import ah0.i0_2;

import java.util.List;

public final class FlexBalanceItemsContent implements oh0.p_2 {
    public final List items;

    public FlexBalanceItemsContent(List items, int changed) {
        this.items = items;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ch0.c.c(1);
        FlexBalanceItemsList.showItems(this.items, composer, changed);
        return i0_2.a;
    }
}
