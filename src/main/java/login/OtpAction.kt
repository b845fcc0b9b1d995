package login

/**
 * What a one-time code confirms; the OTP step hands it back in its result (OTP_ACTION). The
 * profile's success message reads it by ordinal: phone verified, e-mail verified, phone changed,
 * e-mail changed.
 */
enum class OtpAction {
    VERIFY_PHONE,
    VERIFY_EMAIL,
    EDIT_PHONE,
    EDIT_EMAIL,
}
