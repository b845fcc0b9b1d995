package errors

import fi.eventbrokers.sporttipassimobile.R

/** The backend's refusal to finish an onboarding. */
object ErrorMessageOnboarding : ErrorMessage {
    override val description: Int = R.string.otp_error_onboarding_failed
}
