package kyc

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** Why a web flow (KYC) failed, as its screen shows it. */
enum class ErrorType(override val description: Int) : ErrorMessage {
    GENERIC_ERROR(R.string.kyc_generic_error),
}
