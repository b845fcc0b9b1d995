/*
 * BenefitsScreen registers this so the screen can run again; each call of y runs BenefitsScreen
 * with the view model kept here and the given composer cast to k_2.
 */
package app.benefit.linking;

import ah0.i0_2;
import l2.k_2;
import oh0.p_2;

public final class ScreenContentLambda implements p_2 {
    public final BenefitsViewModel $viewModel;

    public ScreenContentLambda(BenefitsViewModel benefitsViewModel, int changed) {
        this.$viewModel = benefitsViewModel;
    }

    @Override
    public final Object y(Object composer, Object changed) {
        BenefitsScreenKt.BenefitsScreen(this.$viewModel, (k_2) composer, ch0.c.c(1));
        return i0_2.a;
    }
}
