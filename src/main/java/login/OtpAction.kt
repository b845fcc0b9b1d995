package login

/** What a one-time code confirms; the OTP step hands it back in its result (OTP_ACTION). */
enum class OtpAction {
    EDIT_EMAIL,
}
