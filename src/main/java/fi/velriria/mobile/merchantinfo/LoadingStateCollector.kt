/*
 * Records one keyed value and, on every call, recomputes a loading flag from the map's entries,
 * passing it to booleanKey's j.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource
import fi.velriria.mobile.domain.location.Location
import l7.h0_2
import l7.k0_2
import rn0.a_2

class LoadingStateCollector(private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>, private val k: h0_2<*>, val booleanKey: k0_2<Boolean>): (Any?) -> Unit{
    override fun invoke(v: Any?) {
        map[k] = true to v
        // The map must hold at least three entries. The first is the info resource and the second
        // the location resource.
        val (info, location, listVal) = map.values.map { it.second }
        info as Resource<Any>?
        location as Resource<Location>?
        listVal as Unit?
        a_2.a.a("isLoading($info, $location)")
        // The flag stays true while either input is still loading or has not reported yet, which
        // shows as null.
        val isLoading = info is Resource.Loading ||
            location is Resource.Loading ||
            info == null ||
            location == null
        booleanKey.j(isLoading)
    }
}
