package fi.velriria.mobile.payment.adyen

import errors.ErrorDescription
import fi.eventbrokers.sporttipassimobile.R

/** A card payment's failure: why it failed and the provider's detail code, where it gave one. */
open class AdyenErrorDescription(val reason: Reason, val detail: String?) : ErrorDescription {
    override val description: Int get() = R.string.payment_payment_error

    enum class Reason { TIME_OUT, REFUSED, FAILED }
}

/**
 * The failure the drop-in service reports for a card payment, with the message the user is
 * shown (a refusal's reason, a timeout, the generic error).
 */
class AdyenPaymentError(override val message: String?, val status: Status, detail: String?) :
    AdyenErrorDescription(status.reason, detail) {

    enum class Status(val reason: Reason) {
        REFUSED(Reason.REFUSED),
        FAILED(Reason.FAILED),
        TIMEOUT(Reason.TIME_OUT),
    }
}
