/*
 * Callbacks for clicks on payment, year and month rows, plus the inherited benefit-type callback.
 * Every row model here takes this one type.
 */
package app.history.epoxy;

import fi.velriria.mobile.common.view.BenefitTypesView;
import app.payment.model2.Payment;

public interface HistoryListener extends BenefitTypesView.BenefitTypeCallback {
    void onPaymentClicked(final Payment payment);
    void onYearClicked(final String year);
    void onMonthClicked(final String year, final HistoryMonth month);
}
