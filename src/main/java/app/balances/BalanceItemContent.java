/*
 * Holds the modifier, balance and divider flag of one FlexBalanceItem.BalanceItem call so that y,
 * given a composer, repeats that call with the same values. BalanceItem stores a new instance on
 * the scope returned by composerImpl.X() at the end of each pass.
 */
package app.balances;

import ah0.i0_2;

public final class BalanceItemContent implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final t90.c balance;
    public final boolean showDivider;

    public BalanceItemContent(androidx.compose.ui.e_2 modifier, t90.c balance, boolean showDivider, int changed) {
        this.modifier = modifier;
        this.balance = balance;
        this.showDivider = showDivider;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ch0.c.c(1);
        FlexBalanceItem.BalanceItem(this.modifier, this.balance, this.showDivider, composer, changed);
        return i0_2.a;
    }
}
