/*
 * Records a source's latest value in the shared map and passes the OR of positions 0 and 1 to
 * target.j, without waiting for every source.
 */
package fi.velriria.mobile.payment

import androidx.lifecycle.LiveData
import l7.k0_2

class BooleanOrEmitter(
    private val map: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
    private val key: LiveData<*>,
    private val target: k0_2<Boolean?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        map[key] = Pair(true, value)
        val liveDataValues = map.values.map { it.second }
        val first = liveDataValues[0] as Boolean?
        val second = liveDataValues[1] as Boolean?
        target.j(first == true || second == true)
    }
}
