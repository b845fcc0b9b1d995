package callbacks

import app.payment.model2.Payment

/** Receives a payment that a QR payment session completed. */
fun interface PaymentCallback {
    fun invoke(payment: Payment)
}
