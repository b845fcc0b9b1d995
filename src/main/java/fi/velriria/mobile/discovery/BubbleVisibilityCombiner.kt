/*
 * Records each invocation's value under its key in a shared map; once every key has reported, sets
 * the bubble visible only when the setting is enabled and the first two values are true.
 */
package fi.velriria.mobile.discovery

private class BubbleVisibilityCombiner(
    private val pendingFlags: LinkedHashMap<l7.h0_2<*>, Pair<Boolean, Any?>>,
    private val key: l7.h0_2<*>,
    private val balancesSource: BalancesBubble,
    private val settings: DiscoveryMapper
) : (Any?) -> Unit {
    override fun invoke(updatedValue: Any?) {

        pendingFlags[key] = Pair(true, updatedValue)
        when {
            /* Return if any of the values is not updated. */
            pendingFlags.values.any { pending -> !pending.first } -> return
            else -> {
                // Values come out in the map's insertion order; a value that is not a Boolean
                // throws ClassCastException.
                val hasItems = pendingFlags.values.map { it.second }
                val bubbleToBalance = hasItems[0] as Boolean
                val hasSolos = hasItems[1] as Boolean
                val isBubbleBalanceVisible = (settings.bubbleSettings.isEnabled() &&
                    (bubbleToBalance && hasSolos))
                balancesSource.setVisible(isBubbleBalanceVisible)
            }
        }
    }
}
