package validation

import app.payment6.ConfirmationData

/** Checks the confirmation a purchase-complete screen shows: it names a payment and its merchant. */
object ConfirmationDataValidator {
    fun validate(data: ConfirmationData) {
        require(data.paymentId != 0L && data.merchantName != null) { "Incomplete confirmation data: $data" }
    }
}
