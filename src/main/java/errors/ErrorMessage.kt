package errors

import paymentfailure.FundingSource

/**
 * A user-facing error: the texts and icon an error view or toast shows for it.
 */
interface ErrorMessage {
    val title: Int? get() = null

    val description: Int

    /** A text from the server, shown instead of [description] when present. */
    val message: String? get() = null

    val icon: Int get() = 0

    val isRetryable: Boolean get() = false

    /** The text of the error's action button, where it has one. */
    val buttonText: Int? get() = null

    /** The funding the user can add to get past the error. */
    val fundingSource: FundingSource? get() = null

    val textColor: Int get() = 0

    /** The background the error's frame shows, 0 for the layout's own. */
    val frameState: Int get() = 0

    companion object {
        /** The bike benefit policy could not be approved. */
        @JvmField
        val BIKE_POLICY_ERROR: ErrorMessage = ErrorInfo(fi.eventbrokers.sporttipassimobile.R.string.bike_benefit_policy_error)
    }
}
