package errors

import fi.eventbrokers.sporttipassimobile.R

/** Personal data the backend could not match to the user's identity. */
enum class ErrorMessageDetail(override val description: Int) : ErrorMessage {
    PERSONAL_DATA_MISMATCH(R.string.otp_error_personal_data_mismatch),
    PERSONAL_IDENTIFICATION_NUMBER_MISMATCH(R.string.otp_error_personal_identification_number_mismatch),
}
