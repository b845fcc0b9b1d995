/*
 * Switches the QR payment screen from ShowCodeToPayState to HowDoesItWorkState. A
 * ShowCodeToPayState in uiStateHolder is replaced by a HowDoesItWorkState that wraps it, and a
 * state already in HowDoesItWorkState is left alone.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;
import ah0.o_2;

import l2.u3_2;

import oh0.a_2;

import ph0.j_2;

import app.qrpayment.PaymentState;
import app.qrpayment.QrCodePaymentViewModel;

public final class QrPaymentStateToggle extends j_2 implements a_2 {
    public QrPaymentStateToggle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        QrCodePaymentViewModel qrCodePaymentViewModel = (QrCodePaymentViewModel) this.b;
        u3_2 stateHolder = qrCodePaymentViewModel.uiStateHolder;
        PaymentState value = (PaymentState) stateHolder.getValue();
        if (!(value instanceof PaymentState.HowDoesItWorkState)) {
            if (value instanceof PaymentState.ShowCodeToPayState) {
                // The new state wraps the previous ShowCodeToPayState, so that state's data stays
                // reachable from it.
                stateHolder.setValue(new PaymentState.HowDoesItWorkState((PaymentState.ShowCodeToPayState) value));
            } else {
                // Any other PaymentState kind throws o_2, and the holder keeps its old value.
                throw new o_2();
            }
        }
        return i0_2.a;
    }
}
