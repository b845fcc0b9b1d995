/*
 * Acts on the QR payment state held in uiStateHolder. HowDoesItWorkState does nothing, and a
 * ShowCodeToPayState whose QR code resource is already a Resource.Success also does nothing. Any
 * other ShowCodeToPayState asks the view model to generate the code again from the stored payment
 * details.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;
import ah0.o_2;

import oh0.a_2;

import payment.QrCodePaymentData;

import ph0.j_2;
import ph0.k_2;

import app.qrpayment.PaymentState;
import app.qrpayment.QrCodePaymentViewModel;

import domain.resource.Resource;

public final class QrPaymentConfirmAction extends j_2 implements a_2 {
    public QrPaymentConfirmAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        QrCodePaymentViewModel qrCodePaymentViewModel = (QrCodePaymentViewModel) this.b;
        PaymentState value = (PaymentState) qrCodePaymentViewModel.uiStateHolder.getValue();
        if (!(value instanceof PaymentState.HowDoesItWorkState)) {
            if (value instanceof PaymentState.ShowCodeToPayState) {
                PaymentState.ShowCodeToPayState showCodeToPayState = (PaymentState.ShowCodeToPayState) value;
                // A code that already loaded successfully is not regenerated.
                if (showCodeToPayState.qrCodeResource instanceof Resource.Success) {
                    return i0_2.a;
                }
                QrCodePaymentData paymentData = qrCodePaymentViewModel.paymentData;
                // Regeneration uses paymentData.details, so paymentData has to be set before this
                // path runs.
                if (paymentData != null) {
                    qrCodePaymentViewModel.generateCode(paymentData.details);
                } else {
                    k_2.n("qrCodePaymentData");
                    // If paymentData was never set, k_2.n is called with that name; if k_2.n
                    // returns, throw null raises a NullPointerException.
                    throw null;
                }
            } else {
                // Any PaymentState other than the two handled kinds throws o_2.
                throw new o_2();
            }
        }
        return i0_2.a;
    }
}
