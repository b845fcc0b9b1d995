package errors

import fi.eventbrokers.sporttipassimobile.R

/** A failure with no more to tell (a captcha page that answered without a solution). */
enum class GenericError(override val description: Int) : ErrorMessage {
    UNKNOWN(R.string.onboarding_error_generic),
}
