/*
 * Builds the settings screen from the preferences XML, reading and writing through a
 * PreferenceDataStore fetched from Koin. The store is assigned before the XML is inflated so that
 * every inflated preference binds to it. The base URL entry, when the XML has one, gets a change
 * listener and a bind callback for its edit field. A back press pops the navigation back stack,
 * and that handler lives only as long as the fragment's view.
 */
package fi.velriria.mobile.login.preferences

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceDataStore
import fi.eventbrokers.sporttipassimobile.R
import org.koin.android.ext.android.get
import preferencecallbacks.EditTextPreferenceCallback
import preferenceinput.ApiBaseUrlPreferenceListener

class PreferencesFragment : PreferenceFragmentCompat() {

    /**
     * The store is resolved once, on first access in onCreatePreferences, and then reused.
     */
    private val preferenceStore: PreferenceDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PreferenceDataStore>()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, s: String?) {
        // This must run before setPreferencesFromResource, or the preferences would bind to the
        // default storage instead.
        preferenceManager.preferenceDataStore = preferenceStore
        // Throws if the key names no nested PreferenceScreen of the XML.
        setPreferencesFromResource(R.xml.preferences, s)

        val baseUrlPreference = findPreference<EditTextPreference>(requireContext().getString(R.string.preference_key_base_url))
        // The result is null when the XML has no preference with this key, and then no listeners
        // are attached.
        baseUrlPreference?.let {
            it.onPreferenceChangeListener = ApiBaseUrlPreferenceListener()
            it.setOnBindEditTextListener(EditTextPreferenceCallback(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@PreferencesFragment).popBackStack()
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // if activity is null, no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }
}
