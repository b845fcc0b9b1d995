/*
 * Replays SliderBackground with the stored modifier on the composer passed to y, using ch0.c.c(1)
 * as the changed bits.
 */
package app.confirmation;

import ah0.i0_2;

import l2.k_2;

import oh0.p_2;

public final class SliderLabelCall implements p_2 {
    public final androidx.compose.ui.e_2 $modifier;

    public SliderLabelCall(androidx.compose.ui.e_2 modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Number) obj2).intValue();
        PaymentSliderKt.SliderBackground(this.$modifier, composer, ch0.c.c(1));
        return i0_2.a;
    }
}
