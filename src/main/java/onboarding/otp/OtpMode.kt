package onboarding.otp

/** What the one-time code of the OTP screen proves. */
enum class OtpMode {
    /** The address of a login's credentials step, the code sent from the welcome screen. */
    VERIFY_CREDENTIALS,
}
