package domain.benefit

/**
 * The ways an employer benefit is linked to the account (the linking screens' method choice). The
 * order is the one the first commit's screens read by ordinal (BenefitLinkingUtils, MethodSelection).
 */
enum class LinkingMethod {
    BANKID,
    PHONE_NUMBER,
    EMAIL,
}
