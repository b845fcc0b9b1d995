/*
 * Maps each refusal reason to the string resource the payment screens show, through ErrorMessage's
 * description. Every name here is also a PaymentFailureSourceCode name. That enum's remaining
 * codes have namesakes in PaymentFailureGroup (benefit, employee, Finnair, UNKNOWN) and SiteStatus
 * (inactive, restricted).
 */
package paymentfailure

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/** Why the server refused a payment, as the payment screens tell the user. */
enum class PaymentFailureReason(override val description: Int) : ErrorMessage {
    AMOUNT_TOO_HIGH(R.string.payment_failure_amount_too_high),
    APP_VERSION_UPDATE_REQUIRED(R.string.payment_failure_app_version_update_required),
    BENEFIT_USAGE_LIMIT(R.string.payment_failure_benefit_usage_limit),
    CONTRACT_LUNCH_RESTRICTED(R.string.payment_failure_contract_lunch_restricted),
    CROSS_COUNTRY_PAYMENT_NOT_ALLOWED_ERROR(R.string.payment_failure_cross_country_payment_not_allowed_error),
    DOUBLE_PAYMENT(R.string.payment_failure_double_payment),
    INSUFFICIENT_BENEFIT_BALANCE(R.string.payment_failure_insufficient_benefit_balance),
    INSUFFICIENT_FINNAIR_BALANCE(R.string.payment_failure_insufficient_finnair_balance),
    /**
     * Uses the same resource that PaymentFailureDetails always returns as its description.
     */
    INSUFFICIENT_PERSONAL_BALANCE(R.string.payment_failure_insufficient_personal_balance),
    KYC_REQUIRED(R.string.payment_failure_kyc_required),
    LEGAL_AGREEMENT_UPDATE_REQUIRED(R.string.payment_failure_legal_agreement_update_required),
    ONLINE_PAYMENT_CLOSED(R.string.payment_failure_online_payment_closed),
    PAYMENT_ERROR(R.string.payment_failure_payment_error),
    PAYMENT_METHOD_NOT_ALLOWED(R.string.payment_failure_payment_method_not_allowed),
    SITE_OPEN_AMOUNT_DISABLED(R.string.payment_failure_site_open_amount_disabled),
    /**
     * There is no UNKNOWN constant here, so a code outside this list has no reason of its own.
     */
    WRONG_AMOUNT(R.string.payment_failure_wrong_amount);
}
