package tracking

/** The screen a flow was opened from (reported to analytics and passed to the KYC screen). */
enum class ClickFrom {
    BALANCES,
    DISCOVERY,
    ENTER_AMOUNT,
    HISTORY,
    MERCHANT_CARD,
    PROFILE,
    QR_PAYMENT,
    REMOTE_PAYMENT,
}
