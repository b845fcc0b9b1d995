/*
 * Starts the app through StartRun.launch against the test server and checks where the launcher
 * goes. With no stored user it registers the device and hands off to onboarding. When the server
 * demands a newer version, it stays on the kill switch and hands off nothing.
 */
package fi.velriria.mobile.launcher

import android.content.Intent
import android.widget.TextView
import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.launcher.killswitch.KillSwitchFragment
import fi.velriria.mobile.unlock.UnlockState
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule

/** The program's start, from LauncherActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    // Robolectric makes a new MainApplication for each test, and it starts Koin again: the rule stops it.
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    companion object {
        @BeforeClass
        @JvmStatic
        fun stopKoinOfEarlierTests() {
            // Stops the global Koin once, before this class's first test, since a class run
            // earlier in the same process may have left it started.
            stopKoin()
        }
    }

    @Test
    fun withNoStoredUserTheLauncherHandsOffToLogin() {
        // No intent: a plain start.
        val run = StartRun.launch(null)

        val handOff = run.handOff
        assertNotNull("no hand-off", handOff)
        // This stands as a statement after the assertion, so handOff is non-null from here on.
        handOff!!
        assertEquals("fi.velriria.mobile.onboarding.OnboardingActivity", handOff.component!!.className)
        // CLEAR_TASK is set, so starting onboarding clears the task that held the launcher.
        assertTrue(handOff.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The device was registered with the server on the way to the hand-off.
        assertTrue(server.calls.contains("POST /api/device/v1/register"))
    }

    @Test
    fun whenTheServerRequiresAnUpdateTheKillSwitchIsShown() {
        // The server's minimum version is set high enough that the test expects an update to be
        // required.
        server.state["start.minimumVersion"] = "999"

        val run = StartRun.launch(null)

        // There is no hand-off: the launcher stays and shows the kill switch fragment.
        assertNull(run.handOff)
        assertTrue(run.currentFragment() is KillSwitchFragment)
        val title = run.launcher.get().findViewById<TextView>(R.id.kill_switch_title)
        assertEquals("Update required", title.text.toString())
    }
}
