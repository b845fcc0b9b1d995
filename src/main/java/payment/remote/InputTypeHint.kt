package payment.remote

/** What kind of text a remote purchase's input field takes (the keyboard it shows), as db.amount.FieldType names it. */
enum class InputTypeHint {
    SSN,
    EMAIL,
    PHONE_NUMBER,
    UNKNOWN,
}
