package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key

/**
 * Shows the content registered in [registry] for a back stack key, keyed by the registered
 * key-to-string mapping.
 */
class EntryProvider(private val kind: Int, private val registry: EntryRegistry<*>) {

    @Composable
    fun Content(route: Any) {
        val entry = registry.entries.entries.firstOrNull { it.key.isInstance(route) }?.value
            ?: error("No entry registered for $route")
        key(entry.first(route)) {
            (entry.second as ComposableLambda).invoke(route, currentComposer, 0)
        }
    }
}
