package domain.benefit

/** The ways an employer benefit is linked to the account (the linking screens' method choice). */
enum class LinkingMethod {
    PHONE_NUMBER,
    EMAIL,
    BANKID,
}
