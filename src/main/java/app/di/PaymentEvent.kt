package app.di

/**
 * What happened in a payment, as the rating strategies count it (by ordinal): a QR payment or a
 * payment made, then its confirmation shown, when a rating may be asked for.
 */
enum class PaymentEvent {
    QR_PAYMENT_COMPLETED,
    PAYMENT_COMPLETED,
    PAYMENT_CONFIRMATION_SHOWN,
    QR_PAYMENT_CONFIRMATION_SHOWN,
}
