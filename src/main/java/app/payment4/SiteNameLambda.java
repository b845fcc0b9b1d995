/*
 * Replays ProductInfoKt.ProductInfoItem with the captured weight and label on the composer passed
 * to y, with the fixed flags ch0.c.c(1).
 */
package app.payment4;

import ah0.i0_2;

public final class SiteNameLambda implements oh0.p_2 {
    public final int weight;
    public final String label;

    /**
     * Arguments arrive as weight, changed, label, while the call takes weight and then label.
     */
    public SiteNameLambda(int weight, int changed, String label) {
        this.weight = weight;
        this.label = label;
    }

    @Override
    public final Object y(Object composer, Object bits) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        ((Integer) bits).getClass();
        int changedFlags = ch0.c.c(1);

        ProductInfoKt.ProductInfoItem(weight, label, currentComposer, changedFlags);
        return i0_2.a;
    }
}
