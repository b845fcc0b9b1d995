/*
 * Keeps a title and description and passes them back into PriceSectionKt.PriceRow. It differs from
 * PaymentTextUpdate only in its field names, and y casts its arguments to a composer and an int.
 */
package app.payment4;

import ah0.i0_2;

import l2.k_2;

import oh0.p_2;

public final class PaymentTextRefresh implements p_2 {
    public final String title;
    public final String description;

    public PaymentTextRefresh(String str, String str2, int i) {
        this.title = str;
        this.description = str2;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        PriceSectionKt.PriceRow(this.title, this.description, composer, ch0.c.c(1));
    }
}
