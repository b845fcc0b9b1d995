/*
 * Records a source's latest value in the shared map and passes the first non-null error message to
 * target.j, checking position 0 before position 1.
 */
package fi.velriria.mobile.payment

import androidx.lifecycle.LiveData
import app.messages.ErrorMessage
import l7.k0_2

class FirstNonNullEmitter(
    private val map: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
    private val key: LiveData<*>,
    private val target: k0_2<ErrorMessage?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        map[key] = Pair(true, value)
        val liveDataValues = map.values.map { it.second }
        val first = liveDataValues[0] as ErrorMessage?
        val second = liveDataValues[1] as ErrorMessage?
        target.j(first ?: second)
    }
}
