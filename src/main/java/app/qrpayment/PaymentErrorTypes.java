package app.qrpayment;

import app.collections.s_2;

import java.util.List;

import qrcode.QrCodePaymentState;

public final class PaymentErrorTypes {
    /**
     * Holds exactly one entry, the ConfirmedPayment class.
     */
    public static final List<Class<QrCodePaymentState.ConfirmedPayment>> errorTypes = s_2.h(QrCodePaymentState.ConfirmedPayment.class);
}
