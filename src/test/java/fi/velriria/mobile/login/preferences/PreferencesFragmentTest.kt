/*
 * Hosts PreferencesFragment in a bare AppCompatActivity, pushes candidate base URLs through the
 * preference's change listener the way its edit dialog would, and reads back what BaseUrlSetting
 * keeps. Koin is stopped after each test.
 */
package fi.velriria.mobile.login.preferences

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.EditTextPreference
import app.di3.BaseUrlSetting
import fi.eventbrokers.sporttipassimobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The developer preferences screen, with Koin as MainApplication starts it. */
@RunWith(RobolectricTestRunner::class)
class PreferencesFragmentTest {

    /**
     * Without this, the next test's application would find a global Koin already started and fail
     * to start its own.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun baseUrlTakenOnTheScreenIsTheOneTheAppCalls() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PreferencesFragment()
        // commitNow attaches the fragment at once, so its preferences exist before findPreference
        // is called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val baseUrl = fragment.findPreference<EditTextPreference>(activity.getString(R.string.preference_key_base_url))!!

        // What the edit dialog does with the typed value.
        for (typed in listOf("not a url", "http://127.0.0.1:8099/api")) {
            // Only a value the listener accepts is stored; "not a url" is expected to be refused,
            // leaving the second value as the stored one.
            if (baseUrl.callChangeListener(typed)) baseUrl.text = typed
        }

        // The stored URL comes back with a trailing slash added to the typed one.
        assertEquals("http://127.0.0.1:8099/api/", BaseUrlSetting.read(activity))
        // A non-HTTP scheme is refused as well.
        assertFalse(baseUrl.callChangeListener("ftp://127.0.0.1/"))
    }
}
