/*
 * Records one keyed input into a shared map. Once every key has reported, it computes the distance
 * between a site's location and a given location and passes the result to integerKey's j.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource
import fi.velriria.mobile.domain.location.Location
import fi.velriria.mobile.domain.site.info.InfoSite
import geo.GeoUtils
import l7.h0_2

class DistanceCollector(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val k: h0_2<*>,
    private val integerKey: IntegerTypeToken,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Marks this key as reported; a later call overwrites its value.
        map[k] = true to v
        if (map.values.all { it.first }) {
            // The map's insertion order fixes the meaning: the first entry must be the site info
            // resource and the second the location resource.
            val (info, location) = map.values.map { it.second }
            info as Resource<InfoSite>
            location as Resource<Location>
            // Null when either resource lacks data or the site has no location, so j then receives
            // null.
            val distance = info.data?.site?.location?.let { loc ->
                location.data?.let { ctr ->
                    GeoUtils.distanceBetween(loc, GeoUtils.toGeo(ctr))
                }
            }
            integerKey.j(distance)
        }
    }
}
