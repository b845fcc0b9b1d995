/*
 * Stores one keyed value into a shared map and, on every call, recomputes an error flag from the
 * first two entries, passing it to booleanKey's j.
 */
package fi.velriria.mobile.merchantinfo

import amounts.AmountInfo
import fi.velriria.mobile.domain.Resource
import l7.h0_2
import l7.k0_2
import payment2.PaymentState

class ErrorFlagCollector(private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>, private val k: h0_2<*>, private val booleanKey: k0_2<Boolean>): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        map[k] = true to v
        // This runs without waiting for all keys to report. The first entry is read as the amount
        // resource and the second as the payment state.
        val (amount, state) = map.values.map { it.second }
        amount as Resource<AmountInfo?>?
        state as Resource<PaymentState?>?
        val isError = amount?.data?.flag?.enabled == true && state?.data?.options == null
        booleanKey.j(isError)
    }
}
