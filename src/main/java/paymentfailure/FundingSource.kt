package paymentfailure

/** What the user can do to fund a refused payment: verify identity (KYC) or top up. */
enum class FundingSource {
    KYC,
    TOPUP,
}
