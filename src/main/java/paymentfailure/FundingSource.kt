package paymentfailure

/** What the user can do about a refused payment: verify identity (KYC), top up, or try again. */
enum class FundingSource {
    KYC,
    TOPUP,
    ROLL_BACK,
}
