package fi.velriria.mobile.merchantinfo

import l7.h0_2

/**
 * Combines two boolean sources: the result is true only when both are false.
 */
class BoolPairCombiner(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val key: h0_2<*>,
    private val holder: BooleanStateHolderAlt,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        map[key] = Pair(first = true, second = value)

        // Nothing is pushed until every key in the shared map has emitted. Values are then read in
        // insertion order, so false and false gives true.
        if (map.isNotEmpty() && map.values.all { it.first }) {
            // All sources have emitted
            map
                .values
                .map { it.second }
                .let { (a, b) ->
                    val newValue = (!(a as Boolean)) and (!(b as Boolean))

                    holder.j(newValue)
                }
        }
    }
}
