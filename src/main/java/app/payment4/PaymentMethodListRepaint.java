/*
 * Holds a list and flag so PaymentMethodList can be called again with them. PaymentMethodList
 * stores it on the scope after drawing the column or taking its skip branch, and y casts its
 * arguments to a composer and an int first.
 */
package app.payment4;

import ah0.i0_2;

import java.util.List;

import l2.k_2;

import oh0.p_2;

public final class PaymentMethodListRepaint implements p_2 {
    public final List items;
    public final boolean isSelected;

    public PaymentMethodListRepaint(int i, List list, boolean z) {
        this.items = list;
        this.isSelected = z;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        PaymentMethodListKt.PaymentMethodList(this.items, this.isSelected, composer, ch0.c.c(1));
    }
}
