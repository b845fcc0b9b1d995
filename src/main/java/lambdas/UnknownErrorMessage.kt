package lambdas

import errors.ErrorDescription
import fi.eventbrokers.sporttipassimobile.R

/** A drop-in failure whose description can't be read: the generic payment error. */
class UnknownErrorMessage : ErrorDescription {
    override val description: Int get() = R.string.payment_payment_error
}
