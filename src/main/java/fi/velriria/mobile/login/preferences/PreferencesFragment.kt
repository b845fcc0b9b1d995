package fi.velriria.mobile.login.preferences

import Fm.m_2
import Q2.e_2
import Q2.f_2
import Ye.a_2
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import preferencecallbacks.EditTextPreferenceCallback
import preferenceinput.ApiBaseUrlPreferenceListener

class PreferencesFragment : PreferenceFragmentCompat() {

    /**
     * Resolved on first access and only once, even if several threads touch it together.
     */
    private val preferenceStore: e_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.g(this).a(null, e_2::class, null)
    }

    override fun F(s: String?) {
        b.d = preferenceStore
        val manager = b ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()

        // Inflate the preference hierarchy without committing intermediate edits
        manager.f = true
        val inflater = f_2(context, manager)
        val xml = context.resources.getXml(R.xml.preferences)
        val group = try {
            inflater.c(xml)
        } finally {
            xml.close()
        }
        // Throws ClassCastException if the XML root is not a PreferenceScreen.
        val screen = group as PreferenceScreen
        var preference: Preference? = screen
        screen.y(manager)
        manager.e?.apply()
        manager.f = false

        // A non-null key must name a nested PreferenceScreen; a missing key also fails here,
        // because null is not a PreferenceScreen.
        if (s != null) {
            preference = screen.findPreference<Preference>(s)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $s is not a PreferenceScreen")
            }
        }
        val rootScreen = preference as PreferenceScreen?

        val screenManager = b
        val current = screenManager.h
        // Rebinds only when the root actually changes, and releases the old screen first.
        if (rootScreen != current) {
            current?.B()
            screenManager.h = rootScreen
            if (rootScreen != null) {
                d = true
                if (e) {
                    // Message 1 binds the new screen to the list
                    val handler = g
                    // Repeated calls before the handler runs queue only one bind.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget()
                    }
                }
            }
        }

        // If the key is absent from the XML, the base URL listener and callback are skipped.
        val baseUrlPreference = findPreference<EditTextPreference>(requireContext().getString(R.string.preference_key_base_url))
        baseUrlPreference?.let {
            it.u0 = ApiBaseUrlPreferenceListener()
            it.e = EditTextPreferenceCallback(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from the start and tied to viewLifecycleOwner, so it is removed along with the
        // view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                m_2.r(this@PreferencesFragment).o()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }
}
