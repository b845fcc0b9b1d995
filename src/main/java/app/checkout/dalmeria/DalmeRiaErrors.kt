package app.checkout.dalmeria

import domain.resource.AuthError
import errors.ErrorInfo
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** The strong-authentication step's errors. */
object DalmeRiaErrors {
    /** The provider did not identify the user. */
    @JvmField
    val STRONG_AUTH_FAILED: ErrorMessage = ErrorInfo(R.string.strong_auth_failed)

    /** The provider's page could not be opened. */
    @JvmField
    val STRONG_AUTH_LOAD_ISSUE: ErrorMessage = ErrorInfo(R.string.strong_auth_load_issue)

    /** The message for a failed result exchange. */
    @JvmStatic
    fun fromAuthError(error: AuthError?): ErrorMessage = when (error) {
        is AuthError.ApiError2.SecretError.ChallengeExpiredError -> ErrorInfo.CHALLENGE_EXPIRED
        else -> STRONG_AUTH_FAILED
    }
}
