package errors

import fi.eventbrokers.sporttipassimobile.R

/** A page the app needs that could not be loaded. */
enum class RetrievalError(override val description: Int) : ErrorMessage {
    RETRIEVING_CAPTCHA_FAILED(R.string.onboarding_captcha_failed),
}
