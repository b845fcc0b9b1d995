/*
 * Two-argument callback with the same steps as BalancesProgressAction: BenefitInfoWithSurvey is
 * drawn for the stored BalancesItems and VeldaTixViewModel, with the incoming l2.k_2 value and
 * flags from ch0.c.c(65).
 */
package app.balances.support;

import app.veldatix.VeldaTixViewModel;
import fi.velriria.mobile.balances.BalancesItems;
import fi.velriria.mobile.balances.BenefitInfoSurveyScreensKt;

public final class BalancesStateAction implements oh0.p_2 {
    private final BalancesItems items;
    private final VeldaTixViewModel viewModel;

    public BalancesStateAction(BalancesItems balancesItems, VeldaTixViewModel veldaTixViewModel, int dummy) {
        this.items = balancesItems;
        this.viewModel = veldaTixViewModel;
    }

    @Override
    public final Object y(Object obj1, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj1;
        ((Integer) obj2).intValue();
        int changedFlags = ch0.c.c(65);
        BenefitInfoSurveyScreensKt.BenefitInfoWithSurvey(this.items, this.viewModel, composer, changedFlags);
        return ah0.i0_2.a;
    }
}
