/*
 * Holds a country code and a click callback and, when invoked with a composer and an Integer,
 * calls CountrySelectionKt.CountryMenuItem with them and flags derived from the constant 1.
 */
package app.ui.compose;

import app.country.CountryCode;

public final class BarContentLambda implements oh0.p_2 {
    public final CountryCode model;
    public final oh0.a_2 onClick;

    public BarContentLambda(CountryCode countryCode, oh0.a_2 function0, int changed) {
        this.model = countryCode;
        this.onClick = function0;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedFlags = ch0.c.c(1);
        CountrySelectionKt.CountryMenuItem(this.model, this.onClick, composer, updatedFlags);
        return ah0.i0_2.a;
    }
}
