package errors

import fi.eventbrokers.sporttipassimobile.R

/** The bank ID linking's refusals by the benefit connection service. */
enum class ErrorMessageType(override val description: Int) : ErrorMessage {
    ACTION_FAILED(R.string.benefit_linking_action_failed),
    EMPLOYEE_NOT_FOUND(R.string.benefit_linking_employee_not_found),
    EMPLOYEE_ALREADY_CONNECTED(R.string.benefits_activation_employee_already_connected),
}
