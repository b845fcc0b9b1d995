package onboarding2

import android.content.Context
import androidx.media3.datasource.cache.SimpleCache

/**
 * Holds the media cache of the onboarding background video (MediaCacheProvider creates it on first
 * use); the fragment releases it when it is destroyed.
 */
class CacheHolder(val context: Context) {
    @JvmField
    var cache: SimpleCache? = null
}
