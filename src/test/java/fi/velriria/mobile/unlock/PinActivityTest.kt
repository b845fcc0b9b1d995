package fi.velriria.mobile.unlock

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import app.biometric.SecretsStatus
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import backend.PinEndpoints
import backend.StubServer
import domain.user.DalmeRiaState
import fi.velriria.mobile.launcher.StartRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ComposeScreen.click
import testsupport.ComposeScreen.enterPin
import testsupport.ComposeScreen.texts
import testsupport.ComposeScreen.waitUntil
import testsupport.LockedSession
import testsupport.TestBackend
import keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PinActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestBackend.firebase()
        // The device's key store, which Robolectric does not have.
        AndroidKeyStoreStandIn.install()
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        // The next test's MainApplication initializes WorkManager again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aLockedStoredSessionUnlocksFromTheLauncherThroughThePinScreenToMain() {
        LockedSession.store(server, "2580")

        val run = StartRun.launch(null)
        val handOff = run.handOff!!
        assertEquals(PinActivity::class.java.name, handOff.component!!.className)
        assertTrue(run.handOffForResult)
        val launcher = run.launcher.get()
        assertTrue(!launcher.provideViewModel().isReady.value)

        // The PIN screen covers the launcher until it finishes.
        run.launcher.pause().stop()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(PinActivity::class.java, handOff).setup().get()
        enterPin(activity, "1111")
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Wrong PIN code. 2 attempts left.") }
        enterPin(activity, "2580")
        waitUntil({ texts(activity).toString() }) { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
        assertTrue(server.calls.contains("POST /api/token/v2/exchange"))
        run.launcher.restart()
        shadowOf(launcher).receiveResult(handOff, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        run.launcher.resume()

        // The unlocked session releases the splash and the launcher goes on to the main screen.
        run.handOff = null
        run.settle()
        assertEquals(server.calls.toString(), "fi.velriria.mobile.MainActivity", run.handOff?.component?.className)
        assertTrue(launcher.provideViewModel().isReady.value)
    }

    @Test
    fun securitySetupCreatesThePinAndFinishesWithSuccess() {
        // A session whose account has no PIN yet, the PIN required by the server.
        PinEndpoints.startSession(server, "refresh-1")
        GlobalContext.get().get<tokenrefresh.TokenStorage>().setRefreshToken("refresh-1")
        GlobalContext.get().get<PaymentStateMachine>().setRequest(AccessToken("access-1", null))
        val activity = Robolectric.buildActivity(
            PinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java).putExtra(
                PinActivity.ARG_PIN_ACTIVITY_DATA,
                UnlockState.PinRequired(DalmeRiaState.COMPLETED, SecretsStatus.PinStatus.REQUIRED_NOT_SET)
            )
        ).setup().get()
        val state = { texts(activity).toString() + server.calls }

        waitUntil(state) { texts(activity).contains("Protect your benefits") }
        click(activity, "Continue")
        waitUntil(state) { texts(activity).contains("Create a PIN code") }
        enterPin(activity, "1357")
        waitUntil(state) { texts(activity).contains("Repeat the PIN code") }
        enterPin(activity, "1357")
        // The device has biometrics: the offer to use them too is taken, which adds the device key.
        waitUntil(state) { texts(activity).contains("Do you want to unlock the app with biometrics too?") }
        click(activity, "OK")
        waitUntil(state) { texts(activity).contains("Your benefits are protected") }
        assertEquals(PinEndpoints.sha256("1357"), server.state["pin.hash"])
        assertEquals(1, (server.state["pin.deviceKeys"] as Map<*, *>).size)
        click(activity, "OK")
        waitUntil(state) { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
    }
}
