/*
 * Each code carries only its string resource; title, icon, button and retry keep the interface
 * defaults, so none of these errors offers a retry.
 */
package errors

import fi.eventbrokers.sporttipassimobile.R

/** Messages of refused one-time codes. */
enum class ErrorMessageCode(override val description: Int) : ErrorMessage {
    INVALID_CODE(R.string.otp_error_invalid_code),
    EMAIL_ALREADY_USED(R.string.otp_error_email_already_used),
    LOGIN_NOT_ALLOWED(R.string.otp_error_login_not_allowed),
    OTP_LOGIN_NOT_SUPPORTED(R.string.otp_error_otp_login_not_supported),
}
