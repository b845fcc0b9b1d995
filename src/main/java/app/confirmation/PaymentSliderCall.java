/*
 * Stores the arguments of one PaymentSlider call so the call can be repeated. When y is called, it
 * takes the composer as its first argument and calls PaymentSlider again with the same modifier,
 * callback, enabled flag and changed bits.
 */
package app.confirmation;

import ah0.i0_2;

import l2.k_2;

import oh0.p_2;

public final class PaymentSliderCall implements p_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final oh0.a_2 $onConfirmed;
    public final androidx.compose.ui.e_2 $modifier;

    public PaymentSliderCall(int changed, androidx.compose.ui.e_2 modifier, oh0.a_2 onConfirmed, boolean enabled) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onConfirmed = onConfirmed;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed value before it goes through ch0.c.c.
        PaymentSliderKt.PaymentSlider(ch0.c.c(this.$$changed | 1), this.$modifier, composer, this.$onConfirmed, this.$enabled);
        return i0_2.a;
    }
}
