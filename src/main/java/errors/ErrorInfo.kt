package errors

import domain.resource.AuthError
import fi.eventbrokers.sporttipassimobile.R

/** The generic errors, and the message shown for an [AuthError]. */
class ErrorInfo(override val description: Int, override val isRetryable: Boolean = true) : ErrorMessage {

    override fun equals(other: Any?): Boolean = other is ErrorInfo && other.description == description

    override fun hashCode(): Int = description

    companion object {
        @JvmField
        val GENERIC = ErrorInfo(R.string.pin_error_generic)

        /** Any other failure. */
        @JvmField
        val OTHER = GENERIC

        @JvmField
        val CHALLENGE_EXPIRED = ErrorInfo(R.string.pin_error_challenge_expired)

        /** The request timed out. */
        @JvmField
        val TIMEOUT = ErrorInfo(R.string.error_timeout)

        /** Google Play services, and so the map, are missing on this device. */
        @JvmField
        val PLAY_SERVICES_UNAVAILABLE = ErrorInfo(R.string.error_play_services_unavailable, isRetryable = false)

        /** No connection to the server. */
        @JvmField
        val OFFLINE = ErrorInfo(R.string.error_offline)

        /** The message for [error]. */
        @JvmStatic
        fun from(error: AuthError): ErrorMessage = of(error)

        @JvmStatic
        fun fromError(error: AuthError): ErrorMessage = of(error)

        @JvmStatic
        fun of(error: AuthError): ErrorMessage = when (error) {
            is AuthError.ApiError2.SecretError.ChallengeExpiredError -> CHALLENGE_EXPIRED
            else -> GENERIC
        }
    }
}
