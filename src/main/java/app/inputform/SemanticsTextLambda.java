/*
 * Callback that passes its j0_2 receiver and the stored text to g0_2.c. PhonePrefixSelector keeps
 * one instance per distinct string.
 */
package app.inputform;

import ah0.i0_2;

import g4.g0_2;
import g4.j0_2;

public final class SemanticsTextLambda implements oh0.l_2 {
    public final String text;

    public SemanticsTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        j0_2 semantics = (j0_2) o;
        ph0.k_2.h(semantics, "$this$semantics");
        g0_2.c(semantics, text);
        return i0_2.a;
    }
}
