package fi.velriria.mobile.launcher

import android.content.Intent
import android.net.Uri
import android.widget.TextView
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

/** The launcher's configuration mode: a config link with the password points the app at another backend. */
@RunWith(RobolectricTestRunner::class)
class LauncherConfigurationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aConfigLinkWithThePasswordSetsTheBaseUrl() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fi.velriria://config?base_url=http://backend.test:8080/"), app, LauncherActivity::class.java)
            .putExtra("password", app.getString(R.string.launcher_config_password))

        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()

        assertEquals("http://backend.test:8080/", BaseUrlSetting.read(app))
        assertEquals(app.getString(R.string.launcher_config_applied), activity.findViewById<TextView>(R.id.config_message).text.toString())
        assertNull(activity.findViewById(R.id.login_nav_host_container))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun stopKoinOfEarlierTests() {
            stopKoin()
        }
    }
}
