/*
 * Passes values to target.j only when they are PaymentParameters.ExternalPaymentParameters.
 * Anything else, null included, is dropped.
 */
package fi.velriria.mobile.payment

import l7.k0_2
import payment.PaymentParameters

class StateTypeBForwarder(
    private val target: k0_2<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is PaymentParameters.ExternalPaymentParameters) {
            target.j(value)
        }
    }
}
