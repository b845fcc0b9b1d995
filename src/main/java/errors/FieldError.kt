/*
 * Each refusal maps to a string resource alone; the other ErrorMessage fields keep their defaults.
 */
package errors

import fi.eventbrokers.sporttipassimobile.R

/** The backend's refusal of a linking form's input. */
enum class FieldError(override val description: Int) : ErrorMessage {
    INVALID_PHONE_NUMBER(R.string.benefits_activation_invalid_phone_number),
    INVALID_EMAIL(R.string.benefits_activation_invalid_email),
    /**
     * Uses the same text resource as ErrorMessageType.EMPLOYEE_ALREADY_CONNECTED, so both refusals
     * show the same message.
     */
    EMPLOYEE_ALREADY_CONNECTED(R.string.benefits_activation_employee_already_connected),
    UNSUPPORTED_COUNTRY(R.string.otp_error_unsupported_country),
}
