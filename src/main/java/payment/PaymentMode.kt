package payment

/** How a payment detail may be paid; an unknown server value is UNKNOWN. */
enum class PaymentMode {
    BENEFIT,
    EXTERNAL,
    UNKNOWN,
}
