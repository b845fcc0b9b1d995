/*
 * One callback class that serves two flows, chosen by kind. Kind 0 turns an error resource into
 * the NFC view model's state for a token field. Any other kind builds analytics parameters for a
 * finished remote payment. viewModel and argument must match the kind, because each branch casts
 * them.
 */
package app.activate;

import analytics.AnalyticsParam;

import collections.MapsKt;

import core.Pair;

import domain.resource.Resource;

import functions.Function1;

import intrinsics.Intrinsics;

import payment.PaymentResult;

import app.purchase.RemotePaymentViewModel;

import common.base.BaseViewModel;

import java.util.Map;

public final class ComposableAction implements Function1 {
    public final int kind;
    public final BaseViewModel viewModel;
    public final Object argument;

    public ComposableAction(BaseViewModel viewModel, Object argument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the NFC branch; every other kind value falls through to the payment
        // branch.
        switch (this.kind) {
            case 0: {
                NfcViewModel nfcViewModel = (NfcViewModel) this.viewModel;
                NfcViewModel.TokenField tokenField = (NfcViewModel.TokenField) this.argument;
                Intrinsics.checkNotNullParameter((Resource.Error) obj, "it");
                nfcViewModel.getClass();
                return NfcViewModel.stateFor(tokenField);
            }
            default: {
                RemotePaymentViewModel remotePaymentViewModel = (RemotePaymentViewModel) this.viewModel;
                RemotePaymentViewModel.MakeAdyenPaymentRequest makeAdyenPaymentRequest = (RemotePaymentViewModel.MakeAdyenPaymentRequest) this.argument;
                // The payment result itself is only null-checked; the parameters come from the
                // request fields and the view model.
                Intrinsics.checkNotNullParameter((PaymentResult) obj, "<unused var>");
                Map params = remotePaymentViewModel.buildPaymentParams(makeAdyenPaymentRequest.parameters, makeAdyenPaymentRequest.data, makeAdyenPaymentRequest.details);
                AnalyticsParam analyticsParam = AnalyticsParam.EXTERNAL_PAYMENT_TYPE;
                // The payment type depends on pendingPaymentId. "scheme" maps to "card_payment"
                // and "swish" stays "swish". Null or any other value, such as "abc", gives
                // "unknown".
                String str = remotePaymentViewModel.pendingPaymentId;
                String paymentType;
                if (Intrinsics.areEqual(str, "scheme")) {
                    paymentType = "card_payment";
                } else if (Intrinsics.areEqual(str, "swish")) {
                    paymentType = "swish";
                } else {
                    paymentType = "unknown";
                }
                // MapsKt.plus returns a new map with the payment-type entry added, replacing any
                // existing entry under the same key.
                return MapsKt.plus(params, new Pair<>(analyticsParam, paymentType));
            }
        }
    }
}
