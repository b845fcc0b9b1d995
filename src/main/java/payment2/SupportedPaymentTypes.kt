package payment2

/** The ways of paying at a site that the app can offer (each has its payment method kind). */
object SupportedPaymentTypes {
    @JvmField
    val supported: Set<PaymentMethodSource> = setOf(PaymentMethodSource.BULLET, PaymentMethodSource.E_PAYMENT, PaymentMethodSource.PAY_WITH_ID)
}
