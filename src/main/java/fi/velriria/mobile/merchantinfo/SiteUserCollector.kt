/*
 * Once every keyed input has reported, reads the third entry of the shared map as a nullable Long
 * and passes it to longValueCollector's j.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.user.User
import l7.h0_2

class SiteUserCollector(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val k: h0_2<*>,
    private val longValueCollector: LongValueCollector,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        map[k] = true to v
        if (map.values.all { it.first }) {
            // The first two entries are only cast. A first value that is non-null and not Unit, or
            // a second value that is not a User, throws.
            val (unit, user, callback) = map.values.map { it.second }
            unit as Unit?
            user as User
            callback as Long?
            longValueCollector.j(callback)
        }
    }
}
