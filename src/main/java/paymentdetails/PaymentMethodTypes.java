/*
 * Fixed list of the three QrCodePaymentState classes that PaymentDetailsFetcher passes to
 * observeCodeWithErrors for QR-code requests, built once when the class loads.
 */
package paymentdetails;

import kotlin.collections.CollectionsKt;

import java.util.List;

import qrcode.QrCodePaymentState;

public final class PaymentMethodTypes {
    public static final List<Class<? extends QrCodePaymentState>> paymentMethodTypes;

    static {
        Class[] elements = {QrCodePaymentState.MissingQrCode.class, QrCodePaymentState.ConfirmedPayment.class, QrCodePaymentState.CompletedPayment.class};
        paymentMethodTypes = CollectionsKt.listOf(elements);
    }
}
