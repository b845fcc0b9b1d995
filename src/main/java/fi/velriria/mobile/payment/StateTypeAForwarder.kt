/*
 * Passes values to target.j only when they are PaymentParameters.Click. Anything else, null
 * included, is dropped.
 */
package fi.velriria.mobile.payment

import l7.k0_2
import payment.PaymentParameters

class StateTypeAForwarder(
    private val target: k0_2<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is PaymentParameters.Click) {
            target.j(value)
        }
    }
}
