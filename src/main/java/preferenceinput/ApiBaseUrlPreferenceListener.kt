package preferenceinput

import androidx.preference.Preference
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Takes a new API base URL only when it is an http(s) URL. */
class ApiBaseUrlPreferenceListener : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean =
        newValue?.toString()?.toHttpUrlOrNull() != null
}
