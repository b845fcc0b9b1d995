/*
 * Runs LauncherActivity with a config link built by configLink and reads the stored base URL back
 * through BaseUrlSetting. The link is an explicit VIEW intent on a config URI with a base_url
 * query and a password extra. The base URL changes only when the link's password matches the one
 * kept under launcher_config_password in the default preferences, and the base URL is an HTTP URL.
 * When it is applied, the activity shows the applied message and no login navigation host.
 */
package fi.velriria.mobile.launcher

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.di3.BaseUrlSetting
import fi.eventbrokers.sporttipassimobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher's configuration mode: a config link with the password kept on the device points the
 * app at another backend.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherConfigurationTest {

    @After
    fun tearDown() {
        // Each test starts Koin through the app. Stopping it after each test lets the next
        // application start it again.
        stopKoin()
    }

    @Test
    fun aConfigLinkWithThePasswordSetsTheBaseUrl() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the activity finds the stored password when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("launcher_config_password", "device-secret").commit()
        val intent = configLink(app, "http://backend.test:8080/", "device-secret")

        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()

        assertEquals("http://backend.test:8080/", BaseUrlSetting.read(app))
        assertEquals(app.getString(R.string.launcher_config_applied), activity.findViewById<TextView>(R.id.config_message).text.toString())
        // In configuration mode the message shows and the login navigation host is absent.
        assertNull(activity.findViewById(R.id.login_nav_host_container))
    }

    @Test
    fun aConfigLinkIsRefusedWithoutAPasswordKeptOnTheDeviceOrWithABaseUrlThatIsNoHttpUrl() {
        val app = RuntimeEnvironment.getApplication()
        // The value before either link, so the test can show that neither refused link changes it.
        val before = BaseUrlSetting.read(app)
        // No password is kept: no password that a link brings is taken.
        Robolectric.buildActivity(LauncherActivity::class.java, configLink(app, "http://backend.test:8080/", "velriria-config")).setup()
        assertEquals(before, BaseUrlSetting.read(app))

        // With the password, a base URL that no HTTP client can use is refused too.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("launcher_config_password", "device-secret").commit()
        // This base URL has no scheme, so it is refused even though the password is right.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, configLink(app, "backend.test", "device-secret")).setup().get()
        assertEquals(before, BaseUrlSetting.read(app))
        // A refused link shows no config message.
        assertNull(activity.findViewById(R.id.config_message))
    }

    /**
     * The base URL goes into the query unencoded; the password travels as an intent extra, not in
     * the URI.
     */
    private fun configLink(app: Application, baseUrl: String, password: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("fi.velriria://config?base_url=$baseUrl"), app, LauncherActivity::class.java)
            .putExtra("password", password)

    companion object {
        @BeforeClass
        @JvmStatic
        fun stopKoinOfEarlierTests() {
            stopKoin()
        }
    }
}
