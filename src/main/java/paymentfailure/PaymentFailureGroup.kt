/*
 * Each constant gives ErrorMessage's description as its string resource, and isRetryable marks the
 * failures the user may try again.
 */
package paymentfailure

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** Payment failures shown as a group (benefit not usable, loading failed, offline...). */
enum class PaymentFailureGroup(override val description: Int) : ErrorMessage {
    BENEFIT_USAGE_NOT_ALLOWED(R.string.payment_failure_benefit_usage_not_allowed),
    EMPLOYEE_IS_INACTIVE(R.string.payment_failure_employee_is_inactive),
    FINNAIR_USAGE_NOT_ALLOWED(R.string.payment_failure_finnair_usage_not_allowed),
    INFO_LOADING_ERROR(R.string.payment_failure_info_loading_error),
    INFO_LOADING_UNRECOVERABLE_ERROR(R.string.payment_failure_info_loading_unrecoverable_error),
    NO_FUNDING_SOURCE_SUPPORTED(R.string.payment_failure_no_funding_source_supported),
    OFFLINE(R.string.payment_failure_offline),
    PAYMENT_LOADING_UNRECOVERABLE(R.string.payment_failure_payment_loading_unrecoverable),
    TIMEOUT(R.string.payment_failure_timeout),
    UNKNOWN(R.string.payment_failure_unknown);

    /**
     * Only these three are retryable. For example, INFO_LOADING_ERROR gives true but
     * INFO_LOADING_UNRECOVERABLE_ERROR gives false, and the benefit, employee and UNKNOWN failures
     * all give false.
     */
    override val isRetryable: Boolean
        get() = this == OFFLINE || this == TIMEOUT || this == INFO_LOADING_ERROR
}
