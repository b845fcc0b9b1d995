/*
 * Reruns CountrySelector.countrySelector with the captured modifier, country code and click
 * handler on the composer passed to y.
 */
package app.ui.compose;

import app.country.CountryCode;

public final class ItemContentLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final CountryCode item;
    public final oh0.l_2 onClick;
    public final int flags;

    public ItemContentLambda(androidx.compose.ui.e_2 modifier, CountryCode countryCode, oh0.l_2 onClick, int flags) {
        this.modifier = modifier;
        this.item = countryCode;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // flags, with its low bit forced on, goes through ch0.c.c. The integer argument is only
        // null-checked.
        int flags = ch0.c.c(this.flags | 1);
        CountrySelector.countrySelector(this.modifier, this.item, this.onClick, composer, flags);
        return ah0.i0_2.a;
    }
}
