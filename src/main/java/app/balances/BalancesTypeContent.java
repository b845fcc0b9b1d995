/*
 * Holds the arguments of one BalancesTypeSection.showBalancesType call so that y can repeat it
 * with the composer it is given. showBalancesType stores a new instance on its scope at the end of
 * each pass, built from its own arguments.
 */
package app.balances;

import ah0.i0_2;

import java.util.Set;

public final class BalancesTypeContent implements oh0.p_2 {
    public final t90.i_2 balancesType;
    public final androidx.compose.ui.e_2 modifier;
    public final rb0.a_2 info;
    /**
     * Stored as Object and cast back to Set when y repeats the call.
     */
    public final Object selectedTypes;

    public BalancesTypeContent(t90.i_2 balancesType, androidx.compose.ui.e_2 modifier, rb0.a_2 info, Set selectedTypes, int changed) {
        this.balancesType = balancesType;
        this.modifier = modifier;
        this.info = info;
        this.selectedTypes = selectedTypes;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ch0.c.c(1);
        BalancesTypeSection.showBalancesType(this.balancesType, this.modifier, this.info, (Set) this.selectedTypes, composer, changed);
        return i0_2.a;
    }
}
