package errors

import fi.eventbrokers.sporttipassimobile.R

/** Messages of refused one-time codes. */
enum class ErrorMessageCode(override val description: Int) : ErrorMessage {
    INVALID_CODE(R.string.otp_error_invalid_code),
}
