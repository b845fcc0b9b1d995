package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource
import fi.velriria.mobile.domain.payments.options.Options
import payment2.PaymentMethodSource
import l7.h0_2
import mappers.toPaymentMethodKind
import payments.PaymentMethodAction

/**
 * Combines the payment options and a flag to form the state of
 * [SingleActionCollector].
 */
class PhoneActionCollector(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val key: h0_2<*>,
    private val holder: SingleActionCollector
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        map[key] = Pair(true, value)

        // Values are destructured in insertion order, so the options source must be registered
        // before the flag.
        if (map.isNotEmpty() && map.values.all { it.first }) {
            // All sources have emitted
            map
                .values
                .map { it.second }
                .let { (state, free) ->
                    val resource = state as Resource<Options>
                    val isFree = free as Boolean

                    // Without the flag the action falls back to adding a phone number
                    val result = resource
                        .data
                        ?.findPaymentType(PaymentMethodSource.BULLET)
                        ?.toPaymentMethodKind()
                        ?.let {
                            // The flag only chooses between the mapped kind and PHONE_NUMBER_ADD.
                            // With null data or no BULLET entry, null is pushed whatever the flag
                            // is.
                            if (isFree) it else PaymentMethodAction.PHONE_NUMBER_ADD
                        }

                    holder.j(result)
                }
        }
    }
}
