package app.navigation

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.reflect.KClass

/**
 * The content a coordinator registers for each type of its back stack keys: a key-to-string mapper
 * (the content key) and the composable content, called with the key.
 */
class EntryRegistry<K : Any> {
    internal val entries = LinkedHashMap<KClass<*>, Pair<Function1<Any, Any>, Any>>()

    @Suppress("UNCHECKED_CAST")
    fun add(type: KClass<*>, keyToString: Function1<*, *>, content: ComposableLambda): EntryRegistry<K> {
        entries[type] = (keyToString as Function1<Any, Any>) to content
        return this
    }
}
