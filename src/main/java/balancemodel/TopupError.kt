package balancemodel

/** Why topping up a balance is not possible. */
enum class TopupError {
    KYC_REQUIRED,
    UNKNOWN,
}
