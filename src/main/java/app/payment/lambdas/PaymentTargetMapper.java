/*
 * Maps a PaymentRequest to the amount it asks for, chosen by kind. ITEM_CODE uses itemAmount with
 * itemCurrency, FIXED_AMOUNT uses fixedAmount with currency, and QR_CODE uses the amount of the
 * first payment detail. Every other kind returns null.
 */
package app.payment.lambdas;

import app.payment6.PaymentRequest;
import db.amount.Amount2;
import db.amount.Amounts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import paymentdetails.PaymentDetails;

public final class PaymentTargetMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Amounts amounts;
        Amount2 amount2;
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        if (paymentRequest.kind == PaymentRequest.Kind.ITEM_CODE) {
            String str = paymentRequest.itemAmount;
            amount2 = str != null ? new Amount2(str, paymentRequest.itemCurrency) : null;
            // An item-code request with no itemAmount falls through the two checks below, which
            // both fail for ITEM_CODE, and ends up returning null.
            if (amount2 != null) {
                return amount2;
            }
        }
        amount2 = paymentRequest.kind == PaymentRequest.Kind.FIXED_AMOUNT ? new Amount2(paymentRequest.fixedAmount, paymentRequest.currency) : null;
        if (amount2 != null) {
            return amount2;
        }
        PaymentRequest.Kind kind = paymentRequest.kind;
        PaymentRequest.Kind qrCodeKind = PaymentRequest.Kind.QR_CODE;
        if (!(kind == qrCodeKind)) {
            return null;
        }
        // Only the first detail is used. An empty list, a missing detail or null amounts all
        // return null.
        PaymentDetails paymentDetails = (PaymentDetails) CollectionsKt.firstOrNull(paymentRequest.details);
        if (paymentDetails == null || (amounts = paymentDetails.amounts) == null) {
            amount2 = null;
        } else {
            amount2 = amounts.amount;
        }
        return amount2;
    }
}
