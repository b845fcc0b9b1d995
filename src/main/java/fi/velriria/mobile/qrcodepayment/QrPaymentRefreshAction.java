/*
 * Calls navigateHome on the QrCodePaymentViewModel cast from field b. QrPaymentStartAction does
 * exactly the same.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;

import oh0.a_2;

import ph0.j_2;

import app.qrpayment.QrCodePaymentViewModel;

public final class QrPaymentRefreshAction extends j_2 implements a_2 {
    public QrPaymentRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((QrCodePaymentViewModel) this.b).navigateHome();
        return i0_2.a;
    }
}
