package app.payment.action

/** The action of a QR-code payment message's button: ask for a new code, or top up the balance. */
enum class PaymentAction {
    REFRESH,
    TOP_UP,
}
