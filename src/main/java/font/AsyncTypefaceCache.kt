package font

import cache.CacheMap
import cache.CacheMaps
import cache.SizedCache
import work.WorkChainUtils

class AsyncTypefaceCache {
    // Cache of results for resolved async font which is being resolved.
    @JvmField
    val resultCache = SizedCache<Key, AsyncTypefaceResult>(16)

    // Unbounded store used for null results.
    @JvmField
    val loadingResults: CacheMap<Key, AsyncTypefaceResult> = CacheMaps.create()

    @JvmField
    val lock = WorkChainUtils()

    /**
     * Resolves Async font Result and stores and returns result.
     *
     * @param fontSource original font source
     * @param fontLoader loader to which fonts should be deferred and resolved.
     */
    suspend fun resolve(
        fontSource: FontSource,
        config: RemoteResourceConfig,
        fontLoader: FontLoader
    ): Any? {
        val key = Key(fontSource, null)
        // The bounded cache is checked before the null-result store, so a cached null returns null
        // without calling the loader again.
        synchronized(lock) {
            val entry = resultCache.get(key) ?: loadingResults[key]
            if (entry != null) return entry.result
        }
        // The loader runs outside the lock, so concurrent calls for the same key can both load;
        // the last store wins.
        val result = fontLoader()
        synchronized(lock) {
            // Null results go to the unbounded store rather than the 16-entry cache.
            if (result == null) {
                loadingResults[key] = AsyncTypefaceResult(null)
            } else {
                resultCache.put(key, AsyncTypefaceResult(result))
            }
        }
        return result
    }

    /**
     * Font family lookup key for the Async typeface cache.
     */
    data class Key(val font: FontSource, val loaderKey: Any?)

    /**
     * Holder for an async font result; null when no result was produced.
     */
    data class AsyncTypefaceResult(val result: Any?)

    companion object {
        /**
         * Stores a result for the given font: null results go to the unbounded store,
         * all others to the size-limited cache.
         */
        @JvmStatic
        fun putResult(cache: AsyncTypefaceCache, fontSource: FontSource, config: RemoteResourceConfig, result: Any?) {
            // loaderKey is always null and config is not used, so entries are keyed by font source
            // alone, as in resolve.
            val key = Key(fontSource, null)
            synchronized(cache.lock) {
                if (result == null) {
                    cache.loadingResults[key] = AsyncTypefaceResult(null)
                } else {
                    cache.resultCache.put(key, AsyncTypefaceResult(result))
                }
            }
        }
    }
}
