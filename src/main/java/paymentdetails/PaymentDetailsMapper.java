/*
 * Maps a payment session state to PaymentsV1Details. A Details state becomes its details list with
 * no legal documents, a Payment state maps to null, and any other state throws
 * NoWhenBranchMatchedException; INSTANCE is the shared instance.
 */
package paymentdetails;

import kotlin.NoWhenBranchMatchedException;

import app.payments.model.PaymentSessionState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
