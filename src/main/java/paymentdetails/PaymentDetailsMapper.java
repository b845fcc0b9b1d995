package paymentdetails;

import ah0.NoWhenBranchMatchedException;

import app.payments.model.PaymentSessionState;

import oh0.Function1;

import ph0.Intrinsics;

public final class PaymentDetailsMapper implements Function1 {
    public static final PaymentDetailsMapper INSTANCE = new PaymentDetailsMapper();

    @Override
    public final Object invoke(Object input) {
        PaymentSessionState obj = (PaymentSessionState) input;
        Intrinsics.checkNotNullParameter(obj, "paymentOrDetails");
        if (obj instanceof PaymentSessionState.Details) {
            return new PaymentsV1Details(((PaymentSessionState.Details) obj).details, null);
        }
        if (obj instanceof PaymentSessionState.Payment) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
