/*
 * Stores the arguments of one CountrySelectionKt.CountryList call: the modifier, the supported
 * countries, the selected code and the select callback. y repeats that call with the composer it
 * receives and ch0.c.c(changed | 1). The Integer argument is unboxed but unused, and the result is
 * always ah0.i0_2.a.
 */
package app.ui.compose;

import java.util.List;

public final class ListSectionUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final List $supportedCountries;
    public final country.CountryCode $selectedAlpha2Code;
    public final oh0.l_2 $onSelect;
    public final int $$changed;

    public ListSectionUpdater(androidx.compose.ui.e_2 modifier, List supportedCountries, country.CountryCode selectedAlpha2Code, oh0.l_2 onSelect, int changed) {
        this.$modifier = modifier;
        this.$supportedCountries = supportedCountries;
        this.$selectedAlpha2Code = selectedAlpha2Code;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = ch0.c.c($$changed | 1);
        CountrySelectionKt.CountryList($modifier, $supportedCountries, $selectedAlpha2Code, $onSelect, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
