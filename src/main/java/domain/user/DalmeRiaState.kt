package domain.user

/** The user's strong-authentication state (`strong_auth.status` of the user). */
enum class DalmeRiaState {
    COMPLETED,
    OPTIONAL,
    REQUIRED,
    UNKNOWN
}
