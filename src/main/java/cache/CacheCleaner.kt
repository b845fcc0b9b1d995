package cache

import android.content.Context
import java.io.File

/**
 * Clears what web content left in the app's cache folder (the WebView's HTTP and code caches), on
 * every process start together with the WebView databases MainApplication deletes.
 */
class CacheCleaner(private val context: Context) {

    fun clean() {
        WEB_CACHE_FOLDERS.forEach { name -> File(context.cacheDir, name).deleteRecursively() }
    }

    private companion object {
        val WEB_CACHE_FOLDERS = listOf("WebView", "org.chromium.android_webview")
    }
}
