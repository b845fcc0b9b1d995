/*
 * Acts on a chosen FundingSource for the QR payment view model. invoke maps the source through
 * QrCodePaymentViewModel's $SwitchMap table: case 1 refreshes the view model, and case 2 opens the
 * top-up flow with the current My Money amount. Any other case, including a null source, does
 * nothing.
 */
package fi.velriria.mobile.qrcodepayment;

import ah0.i0_2;
import ah0.q_2;

import balances.BalanceBubbleModel;
import balances.MyMoneyBalance;

import fi.eventbrokers.sporttipassimobile.R;

import funding.FundingSource;

import money.Amount;

import app.menu.Direction;
import app.menu.NavigationCommand;

import oh0.l_2;

import ph0.j_2;

import app.qrpayment.PaymentState;
import app.qrpayment.QrCodePaymentViewModel;

import app.payment6.MyMoneyArguments;

import tracking.ClickFrom;

public final class QrPaymentResultHandler extends j_2 implements l_2 {
    public QrPaymentResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        FundingSource fundingSource = (FundingSource) obj;
        QrCodePaymentViewModel qrCodePaymentViewModel = (QrCodePaymentViewModel) this.b;
        qrCodePaymentViewModel.getClass();
        // A null source skips the ordinal lookup and becomes -1, which matches neither branch.
        int i = fundingSource == null ? -1 : QrCodePaymentViewModel.EnumMappings.$SwitchMap$funding$FundingSource[fundingSource.ordinal()];
        if (i != 1) {
            if (i == 2) {
                Object value = qrCodePaymentViewModel.uiState.getValue();
                // The top-up is opened only while uiState holds a ShowCodeToPayState; in any other
                // state, case 2 does nothing.
                PaymentState.ShowCodeToPayState showCodeToPayState = value instanceof PaymentState.ShowCodeToPayState ? (PaymentState.ShowCodeToPayState) value : null;
                if (showCodeToPayState != null) {
                    BalanceBubbleModel balanceBubbleModel = showCodeToPayState.balanceBubbleModelResource.data;
                    Amount amount = null;
                    MyMoneyBalance myMoneyBalance;
                    // amount stays null if either the balance bubble model or its myMoneyBalance
                    // is missing, and MyMoneyArguments is then built with null.
                    if (!(balanceBubbleModel == null || (myMoneyBalance = balanceBubbleModel.myMoneyBalance) == null)) {
                        amount = myMoneyBalance.amount;
                    }
                    // Three q_2 entries, each a string key with a value: the My Money arguments,
                    // ClickFrom.QR_PAYMENT, and screenQrCodePayment as the top-up originator id.
                    q_2[] pairs = {new q_2("ARGUMENT_BALANCES_MY_MONEY", new MyMoneyArguments(amount)), new q_2("ARGUMENT_CLICK_FROM", ClickFrom.QR_PAYMENT), new q_2("TOP_UP_ORIGINATOR", Integer.valueOf(R.id.screenQrCodePayment))};
                    Direction directions = Direction.DirectionsBuilder.create(R.id.qr_code_payment_to_topup, pairs);
                    // The directions built from qr_code_payment_to_topup and these entries go out
                    // in a ToDirectionsCommand, with false and 14 as its other arguments.
                    qrCodePaymentViewModel.navigate(new NavigationCommand.ToDirectionsCommand(directions, false, 14));
                }
            }
        } else {
            qrCodePaymentViewModel.refresh();
        }
        return i0_2.a;
    }
}
