package preferenceinput

import android.content.Context
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceManager

/**
 * The developer preferences' store: the app's default SharedPreferences, where the app reads its
 * settings (app.di3.BaseUrlSetting reads the API base URL there).
 */
class SharedPreferencesDataStore(context: Context) : PreferenceDataStore() {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)
}
