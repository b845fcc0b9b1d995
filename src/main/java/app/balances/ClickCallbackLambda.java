/*
 * One callback class with two behaviours chosen by `$variant`: variant 0 calls the stored
 * no-argument function, any other variant calls `j(null)` on the stored holder. The argument given
 * to `invoke` is ignored in both cases, and the result is always `ah0.i0_2.a`.
 */
package app.balances;

import ah0.i0_2;

import l7.h0_2;
import l7.k0_2;

public final class ClickCallbackLambda implements oh0.l_2 {
    public final Object $onViewUrlsDisclaimerCallback;
    public final int $variant;

    /**
     * The target's type must fit the variant: an `oh0.a_2` for 0, a `k0_2` otherwise, or the cast
     * in `invoke` throws `ClassCastException`.
     */
    public ClickCallbackLambda(int variant, Object target) {
        this.$variant = variant;
        this.$onViewUrlsDisclaimerCallback = target;
    }

    // Variant 0 runs the stored callback; otherwise the stored value holder is cleared
    @Override
    public final Object invoke(Object value) {
        switch (this.$variant) {
            case 0:
                ((oh0.a_2) this.$onViewUrlsDisclaimerCallback).invoke();
                return i0_2.a;
            default:
                // The target is cast to `k0_2` and used through its `h0_2` type.
                h0_2 holder = (k0_2) this.$onViewUrlsDisclaimerCallback;
                holder.j(null);
                return i0_2.a;
        }
    }
}
