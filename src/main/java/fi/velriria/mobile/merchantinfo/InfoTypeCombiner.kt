/*
 * Records this source's value in the shared map and, once every entry is marked as emitted, reads
 * the first two values in the map's insertion order as a Boolean and a nullable String. It then
 * builds a ViewModelEvent from them and passes it to the holder.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel.ViewModelEvent
import l7.h0_2

/**
 * Combines a flag and an optional text into the event of [InfoTypeCollector].
 */
class InfoTypeCombiner(
    private val map: LinkedHashMap<h0_2<*>, Pair<Boolean, Any?>>,
    private val key: h0_2<*>,
    private val holder: InfoTypeCollector,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        map[key] = Pair(first = true, second = value)

        if (map.isNotEmpty() && map.values.all { it.first }) {
            // All sources have emitted
            map
                .values
                .map { it.second }
                .let { (isFavorite, agreementText) ->
                    val event =
                        when (isFavorite as Boolean) {
                            // When the flag is true the event depends on the text: for example,
                            // "abc" gives ShowAgreementDialog("abc"), while null gives a null
                            // event. A false flag always gives Dismiss.
                            true -> (agreementText as String?)?.let {
                                ViewModelEvent.ShowAgreementDialog(it)
                            }
                            false -> ViewModelEvent.Dismiss
                        }
                    holder.j(event)
                }

        }
    }
}
