/*
 * Captures one payment entry and its boolean flag so PaymentMethodItem can be called again with
 * them. PaymentMethodItem stores a fresh instance on its returned scope whenever that scope is
 * non-null, and y casts its arguments to a composer and an int before delegating to invoke.
 */
package app.payment4;

import ah0.i0_2;

import l2.k_2;

import oh0.p_2;

import paymentdetails.PaymentEntry;

public final class PaymentMethodItemUpdate implements p_2 {
    public final PaymentEntry paymentMethod;
    public final boolean isSelected;

    public PaymentMethodItemUpdate(PaymentEntry paymentEntry, boolean z, int i) {
        this.paymentMethod = paymentEntry;
        this.isSelected = z;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return i0_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        PaymentMethodListKt.PaymentMethodItem(this.paymentMethod, this.isSelected, composer, ch0.c.c(1));
    }
}
