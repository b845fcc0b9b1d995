package onboarding

/**
 * The ways to log in or sign up that the onboarding config offers per country. The server names
 * them in lower case ("email_otp"); the init request sends name.lowercase().
 */
enum class LoginMethod {
    EMAIL_OTP,
    EMAIL_OTP_REGISTRATION,
    PHONE_NUMBER_OTP,
    BANK_ID,
    UNKNOWN,
    ;

    /** The method's name as the server writes it. */
    @JvmField
    val value: String = name.lowercase()
}
