package payment2

/** A way of paying a site offers; an unknown server value is UNKNOWN. */
enum class PaymentMethodSource {
    BULLET,
    E_PAYMENT,
    PAY_WITH_ID,
    UNKNOWN,
}
