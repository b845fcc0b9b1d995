package paymentsource

/** Where the balances were opened from with a benefit category chosen. */
enum class PaymentSource {
    MERCHANT_INFO,
}
