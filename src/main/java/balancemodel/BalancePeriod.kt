package balancemodel

/** The period a balance limit applies to. */
enum class BalancePeriod {
    ANNUAL,
    DAILY,
    UNKNOWN,
}
