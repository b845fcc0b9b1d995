/*
 * Waits until every keyed input has reported into the shared map. It then builds FavouriteParams
 * from a Long and a Boolean and passes them to serviceInfoKey's j.
 */
package fi.velriria.mobile.merchantinfo

import favourite.ToggleFavouriteUseCase.FavouriteParams
import l7.h0_2

class ServiceStateCollector(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val k: h0_2<*>,
    private val serviceInfoKey: ServiceInfoTypeToken,
): (Any?) -> Unit {
    override fun invoke(v: Any?) {
        map[k] = true to v
        if (map.values.all { it.first }) {
            // The first entry must be the Long and the second the Boolean. FavouriteParams
            // receives them in the opposite order.
            val (user, isFavorite) = map.values.map { it.second }
            user as Long
            isFavorite as Boolean
            val pMap = FavouriteParams(isFavorite, user)
            serviceInfoKey.j(pMap)
        }
    }
}
