/*
 * Function object switched by count. Case 0 negates a Boolean and case 1 maps payment parameters
 * to Adyen params. Case 2 builds a Transform from two floats, and any other value only casts its
 * argument to PlacementScope.
 */
package app.ui.lambdas

import androidx.compose.ui.layout.Placeable
import fi.velriria.mobile.payment.PaymentAgreementChecks
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams
import payment.PaymentParameters
import style.Transform

class PaymentMapper(
    private val count: Int
) : (Any?) -> Any? {

    /**
     * This constructor always selects case 1.
     */
    constructor(checks: PaymentAgreementChecks) : this(1)

    override fun invoke(p1: Any?): Any? = when (count) {
        0 -> !(p1 as Boolean)
        1 -> {
            // Any other PaymentParameters type fails this cast; the when covers both Checkout and
            // Stored.
            val params = p1 as PaymentParameters.AdyenPaymentParameters
            when (params) {
                is PaymentParameters.AdyenPaymentParameters.Checkout -> {
                    val amount = params.amount
                    // Checkout passes startTime and ends with an empty map; a null vatClass gives
                    // a null code.
                    AdyenPaymentParams.Checkout(
                        params.storePayment,
                        params.method,
                        params.reference,
                        params.startTime,
                        params.vatClass?.code,
                        amount.value,
                        amount.currency,
                        params.expiresAt,
                        params.timestamp,
                        emptyMap()
                    )
                }
                is PaymentParameters.AdyenPaymentParameters.Stored -> {
                    val amount = params.amount
                    val fee = params.fee.value
                    // Stored has no startTime and ends with the fee value instead of a map.
                    AdyenPaymentParams.Stored(
                        params.storePayment,
                        params.method,
                        params.reference,
                        params.timestamp,
                        params.vatClass?.code,
                        amount.value,
                        amount.currency,
                        params.expiresAt,
                        fee
                    )
                }
            }
        }
        2 -> {
            // Only the first two elements are used; a shorter list throws.
            val list = p1 as List<Float>
            Transform(list[0], list[1])
        }
        else -> {
            // The cast throws for a non-scope argument; nothing is placed.
            p1 as Placeable.PlacementScope
            Unit
        }
    }

}
