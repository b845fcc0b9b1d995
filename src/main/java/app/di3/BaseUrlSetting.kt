package app.di3

import android.content.Context
import androidx.preference.PreferenceManager
import fi.eventbrokers.sporttipassimobile.R

/**
 * The backend's base URL: the default SharedPreferences value under
 * R.string.preference_key_base_url (what the developer preferences screen edits), else
 * R.string.base_url_default. Retrofit needs it to end with "/", so one is added when missing.
 */
object BaseUrlSetting {

    @JvmStatic
    fun read(context: Context): String {
        val stored = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.preference_key_base_url), null)
        val url = stored?.takeIf { it.isNotBlank() } ?: context.getString(R.string.base_url_default)
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun write(context: Context, url: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(R.string.preference_key_base_url), url)
            .apply()
    }
}
