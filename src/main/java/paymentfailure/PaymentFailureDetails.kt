package paymentfailure

import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R

/**
 * A refused payment with the server's own text ([text], shown instead of the description when
 * present) and the funding the user can add.
 */
data class PaymentFailureDetails @JvmOverloads constructor(
    val text: String? = null,
    override val fundingSource: FundingSource? = null,
) : ErrorMessage {
    override val description: Int get() = R.string.payment_failure_insufficient_personal_balance
    override val message: String? get() = text
}
