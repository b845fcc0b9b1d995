package app.navigation

import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/**
 * The content a coordinator registers for each type of its back stack keys: a key-to-string mapper
 * (the content key) and the composable content, called with the key.
 */
class EntryRegistry<K : Any> {
    internal val entries = LinkedHashMap<KClass<*>, Pair<Function1<Any, Any>, Function3<Any, Composer, Int, Any?>>>()

    @Suppress("UNCHECKED_CAST")
    fun add(type: KClass<*>, keyToString: Function1<*, *>, content: Function3<*, Composer, Int, *>): EntryRegistry<K> {
        entries[type] = (keyToString as Function1<Any, Any>) to (content as Function3<Any, Composer, Int, Any?>)
        return this
    }
}
