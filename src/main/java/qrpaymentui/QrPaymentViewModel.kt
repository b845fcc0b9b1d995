package qrpaymentui

import payment.Site
import paymentdetails.PaymentDetails

/** A screen that shows the details of a QR payment the cashier started and that waits for the user to confirm it. */
interface QrPaymentViewModel {
    fun showDetails(details: List<PaymentDetails>, site: Site)
}
