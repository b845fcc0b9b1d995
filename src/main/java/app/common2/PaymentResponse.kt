package app.common2

/** A submitted card payment's answer: the provider's result JSON and the payment it belongs to. */
data class PaymentResponse(val payload: String?, val paymentData: String?)
