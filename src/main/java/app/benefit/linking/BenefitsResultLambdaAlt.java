/*
 * Works the same as BenefitsResultLambda: it keeps one benefit result and draws it again through
 * BenefitLinkingUi.showBenefitItem each time y is called with a composer.
 */
package app.benefit.linking;

import ah0.i0_2;
import app.payment6.BenefitsActivationResult;
import l2.k_2;
import oh0.p_2;

public final class BenefitsResultLambdaAlt implements p_2 {
    public final BenefitsActivationResult.Result $result;

    public BenefitsResultLambdaAlt(BenefitsActivationResult.Result result, int changed) {
        this.$result = result;
    }

    @Override
    public final Object y(Object composer, Object changed) {
        BenefitLinkingUi.showBenefitItem(this.$result, (k_2) composer, ch0.c.c(1));
        return i0_2.a;
    }
}
