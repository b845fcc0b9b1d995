/*
 * Navigates the QrCodePaymentViewModel held in field b back to the screenMerchantInfo destination
 * using NavigationCommand.BackToCommand.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.menu.NavigationCommand;

import oh0.a_2;

import ph0.j_2;

import app.qrpayment.QrCodePaymentViewModel;

public final class QrPaymentMerchantInfoNavigation extends j_2 implements a_2 {
    public QrPaymentMerchantInfoNavigation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        QrCodePaymentViewModel qrCodePaymentViewModel = (QrCodePaymentViewModel) this.b;
        // getClass() throws NullPointerException on a null view model, before navigate is reached.
        qrCodePaymentViewModel.getClass();
        qrCodePaymentViewModel.navigate(new NavigationCommand.BackToCommand(R.id.screenMerchantInfo));
        return i0_2.a;
    }
}
