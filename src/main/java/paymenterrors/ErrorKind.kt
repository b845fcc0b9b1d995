package paymenterrors

/** Why an agreement price cannot be used; an unknown server code is UNKNOWN. */
enum class ErrorKind {
    AGREEMENT_USAGE_LIMIT,
    AGREEMENT_NOT_VALID,
    UNKNOWN,
}
