/*
 * Draws the activated list again through BenefitLinkingUi.showBenefitList, using the state and
 * back callback kept by the constructor, whenever y is called with a composer. That argument is
 * cast to k_2 first.
 */
package app.benefit.linking;

import ah0.i0_2;
import l2.k_2;
import oh0.p_2;

public final class ActivatedStateLambda implements p_2 {
    public final BenefitsActivationState.Activated $state;
    public final oh0.a_2 $onBack;

    public ActivatedStateLambda(BenefitsActivationState.Activated activated, oh0.a_2 onBack, int changed) {
        this.$state = activated;
        this.$onBack = onBack;
    }

    @Override
    public final Object y(Object composer, Object changed) {
        BenefitLinkingUi.showBenefitList(this.$state, this.$onBack, (k_2) composer, ch0.c.c(1));
        return i0_2.a;
    }
}
