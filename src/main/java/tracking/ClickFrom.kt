package tracking

/** Where the user started a flow from (analytics parameter CLICK_FROM, argument ARGUMENT_CLICK_FROM). */
enum class ClickFrom {
    BALANCES,
    DISCOVERY,
    ENTER_AMOUNT,
    HISTORY,
    MERCHANT_CARD,
    PROFILE,
    QR_PAYMENT,
    REMOTE_PAYMENT
}
