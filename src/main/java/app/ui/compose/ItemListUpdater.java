/*
 * Stores the arguments of one CountrySelectionKt.CountryPicker call: the visibility, the
 * background color, the list of countries and the select and dismiss callbacks. y repeats that
 * call with the composer it receives and ch0.c.c(changed | 1). The Integer argument to y is
 * unboxed but unused, and y returns ah0.i0_2.a.
 */
package app.ui.compose;

import java.util.List;

public final class ItemListUpdater implements oh0.p_2 {
    public final boolean $visible;
    public final long $backgroundColor;
    public final List $countries;
    public final oh0.l_2 $onSelect;
    public final oh0.a_2 $onDismiss;
    public final int $$changed;

    public ItemListUpdater(boolean visible, long backgroundColor, List countries, oh0.l_2 onSelect, oh0.a_2 onDismiss, int changed) {
        this.$visible = visible;
        this.$backgroundColor = backgroundColor;
        this.$countries = countries;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = ch0.c.c($$changed | 1);
        CountrySelectionKt.CountryPicker($visible, $backgroundColor, $countries, $onSelect, $onDismiss, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
