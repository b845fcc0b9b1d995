/*
 * Handles the retry button of a payment dialog: it runs the retry use case when retry is enabled,
 * then posts a retry event.
 */
package app.payment.lambdas;

import android.content.DialogInterface;

import app.common2.UnitEventHolder;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRetryClickListener implements DialogInterface.OnClickListener {
    public final PaymentAgreementChecks viewModel;

    public PaymentRetryClickListener(PaymentAgreementChecks paymentAgreementChecks) {
        this.viewModel = paymentAgreementChecks;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentAgreementChecks paymentAgreementChecks = this.viewModel;
        // Retry runs only when retryEnabled holds TRUE, and a null value counts as disabled.
        if (Intrinsics.areEqual(paymentAgreementChecks.retryEnabled.get(), Boolean.TRUE)) {
            paymentAgreementChecks.retryUseCase.retry();
        }
        // The retry event is posted on every click, even when retry did not run.
        paymentAgreementChecks.retryEvent.setValue(UnitEventHolder.getUnitEvent());
    }
}
