/*
 * Captures the arguments of a ProductInfoKt.ProductInfoContent call; y replays them against the
 * composer it receives and returns i0_2.a.
 */
package app.payment4;

import ah0.i0_2;

import java.util.List;

public final class PriceRowLambda implements oh0.p_2 {
    public final String title;
    public final List items;
    public final boolean showVat;
    public final boolean showWeight;
    public final oh0.l_2 onSelect;

    public PriceRowLambda(String title, List items, boolean showVat, boolean showWeight, oh0.l_2 onSelect, int changed) {
        this.title = title;
        this.items = items;
        this.showVat = showVat;
        this.showWeight = showWeight;
        this.onSelect = onSelect;
    }

    @Override
    public final Object y(Object composer, Object bits) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        ((Integer) bits).getClass();
        // The flags come from the fixed constant 24577 through ch0.c.c, so every invocation passes
        // the same value whatever the captured arguments are.
        int changedFlags = ch0.c.c(24577);

        ProductInfoKt.ProductInfoContent(title, items, showVat, showWeight, onSelect, currentComposer, changedFlags);
        return i0_2.a;
    }
}
