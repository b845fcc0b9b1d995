/*
 * Semantics block for the track: it passes the label and onConfirmed to g0_2.b, then passes the
 * same label to g0_2.c. Both values are fixed at construction, so PaymentSlider rebuilds the block
 * when either one changes.
 */
package app.confirmation;

import ah0.i0_2;

import g4.g0_2;
import g4.j0_2;

import oh0.a_2;
import oh0.l_2;

import ph0.k_2;

public final class SliderSemantics implements l_2 {
    public final String label;
    public final a_2 onConfirmed;

    public SliderSemantics(String label, a_2 onConfirmed) {
        this.label = label;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final Object invoke(Object obj) {
        j0_2 receiver = (j0_2) obj;
        k_2.h(receiver, "$this$semantics");
        String label = this.label;
        g0_2.b(receiver, label, this.onConfirmed);
        g0_2.c(receiver, label);
        return i0_2.a;
    }
}
