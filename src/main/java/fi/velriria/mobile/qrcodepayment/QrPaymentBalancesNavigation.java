/*
 * Sends the QrCodePaymentViewModel cast from field b a NavigationCommand.ToGraphCommand for
 * R.id.balances, with null as its second argument.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.menu.NavigationCommand;

import oh0.a_2;

import ph0.j_2;

import app.qrpayment.QrCodePaymentViewModel;

public final class QrPaymentBalancesNavigation extends j_2 implements a_2 {
    public QrPaymentBalancesNavigation(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        QrCodePaymentViewModel qrCodePaymentViewModel = (QrCodePaymentViewModel) this.b;
        // getClass() throws NullPointerException here if the view model is null, so navigation is
        // never reached in that case.
        qrCodePaymentViewModel.getClass();
        qrCodePaymentViewModel.navigate(new NavigationCommand.ToGraphCommand(R.id.balances, null));
        return i0_2.a;
    }
}
