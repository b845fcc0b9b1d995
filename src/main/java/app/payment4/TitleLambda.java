/*
 * Replays ProductInfoKt.ProductInfoHeader with the captured text on the composer given to y,
 * passing the fixed flags ch0.c.c(1).
 */
package app.payment4;

import ah0.i0_2;

public final class TitleLambda implements oh0.p_2 {
    public final String text;

    public TitleLambda(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object y(Object composer, Object bits) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        ((Integer) bits).getClass();
        int changedFlags = ch0.c.c(1);

        ProductInfoKt.ProductInfoHeader(text, currentComposer, changedFlags);
        return i0_2.a;
    }
}
