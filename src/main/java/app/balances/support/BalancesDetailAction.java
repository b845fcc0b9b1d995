/*
 * Two-argument callback that draws BenefitContentWithSurvey for the company cards and
 * VeldaTixViewModel captured at construction, passing along the incoming l2.k_2 value and a flags
 * value from ch0.c.c(65), then returning ah0.i0_2.a.
 */
package app.balances.support;

import app.veldatix.VeldaTixViewModel;
import fi.velriria.mobile.balances.BenefitInfoSurveyScreensKt;
import fi.velriria.mobile.balances.CardModel;

public final class BalancesDetailAction implements oh0.p_2 {
    private final CardModel.CompanyCardsData companyCards;
    private final VeldaTixViewModel viewModel;

    public BalancesDetailAction(CardModel.CompanyCardsData companyCardsData, VeldaTixViewModel veldaTixViewModel, int dummy) {
        this.companyCards = companyCardsData;
        this.viewModel = veldaTixViewModel;
    }

    @Override
    public final Object y(Object obj1, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj1;
        ((Integer) obj2).intValue();
        int changedFlags = ch0.c.c(65);
        BenefitInfoSurveyScreensKt.BenefitContentWithSurvey(this.companyCards, this.viewModel, composer, changedFlags);
        return ah0.i0_2.a;
    }
}
