/*
 * Turns a PaymentInfo into a BenefitSelected event carrying its benefit category, emits it on the
 * view model's detailsChannel, and returns whatever emit returns.
 */
package app.payment.lambdas;

import app.paymentflow.PaymentInfo;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import kotlin.jvm.functions.Function1;
import paymentevent.PaymentEvent;

public final class PaymentDetailsEmitter implements Function1 {
    public final PaymentAgreementChecks viewModel;

    public PaymentDetailsEmitter(PaymentAgreementChecks paymentAgreementChecks) {
        this.viewModel = paymentAgreementChecks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.viewModel.detailsChannel.emit(new PaymentEvent.BenefitSelected(((PaymentInfo) obj).benefitCategory));
    }
}
