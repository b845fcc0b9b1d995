/*
 * Exposes errorTypes, a one-element list whose only entry is the
 * QrCodePaymentState.ConfirmedPayment class.
 */
package app.qrpayment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import qrcode.QrCodePaymentState;

public final class PaymentErrorTypes {
    public static final List<Class<QrCodePaymentState.ConfirmedPayment>> errorTypes = CollectionsKt.listOf(QrCodePaymentState.ConfirmedPayment.class);
}
