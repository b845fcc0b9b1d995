package app.balance2

/** The lunch options a LUNCH balance offers (BalanceDetail.getLunchOptions). */
enum class CardFeature {
    OPEN_LUNCH,
    AGREEMENT_LUNCH,
    CONTRACT_LUNCH
}
