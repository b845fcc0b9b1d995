package app.history.epoxy;

import fi.velriria.mobile.common.view.BenefitTypesView;
import payment.BenefitType;

/**
 * Click callbacks shared by the history header, year, month and purchase rows.
 */
public interface HistoryListener extends BenefitTypesView.BenefitTypeCallback {
    void onBenefitTypeSelected(final BenefitType benefitType);
    void onYearSelected(final String year);
    void onMonthSelected(final String year, final KekDecryptStep month);
}
