/*
 * Keeps a label so PriceSectionKt.SiteNameText can be called again with it. y casts its two
 * arguments to a composer and an int, then returns i0_2.a.
 */
package app.payment4;

import ah0.i0_2;

import l2.k_2;

import oh0.p_2;

public final class PaymentLabelUpdate implements p_2 {
    public final String label;

    public PaymentLabelUpdate(String str, int i) {
        this.label = str;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        PriceSectionKt.SiteNameText(this.label, composer, ch0.c.c(1));
    }
}
