package fi.velriria.mobile.unlock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.work.impl.WorkManagerImpl
import app.biometric.SecretsStatus
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import backend.PinEndpoints
import domain.user.DalmeRiaState
import backend.StubServer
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
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend
import tokenrefresh.TokenStorage
import java.time.Duration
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
        // A signed-in session whose account has the PIN 2580.
        PinEndpoints.setPin(server, "2580")
        PinEndpoints.startSession(server, "refresh-1")
        GlobalContext.get().get<TokenStorage>().setRefreshToken("refresh-1")
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        // The next test's MainApplication initializes WorkManager again.
        WorkManagerImpl.setDelegate(null)
    }

    private fun launchUnlock() = Robolectric.buildActivity(
        PinActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
            .putExtra(PinActivity.ARG_PIN_ACTIVITY_DATA, UnlockState.Unlocked.instance)
    ).setup()

    @Test
    fun unlockWithTheRightPinReturnsTheUnlockResult() {
        val activity = launchUnlock().get()
        enterPin(activity, "2580")
        waitUntil { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
        assertTrue(server.calls.contains("POST /api/token/v2/exchange"))
    }

    @Test
    fun wrongPinShowsItsMessageWithTheAttemptsLeft() {
        val activity = launchUnlock().get()
        enterPin(activity, "1111")
        waitUntil { texts(activity).contains("Wrong PIN code. 2 attempts left.") }
        assertTrue(!activity.isFinishing)
        assertTrue(!server.calls.contains("POST /api/token/v2/exchange"))
    }

    @Test
    fun securitySetupCreatesThePinAndFinishesWithSuccess() {
        // A session whose account has no PIN yet, the PIN required by the server.
        server.state.remove("pin.hash")
        GlobalContext.get().get<PaymentStateMachine>().setRequest(AccessToken("access-1", null))
        val activity = Robolectric.buildActivity(
            PinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java).putExtra(
                PinActivity.ARG_PIN_ACTIVITY_DATA,
                UnlockState.PinRequired(DalmeRiaState.COMPLETED, SecretsStatus.PinStatus.REQUIRED_NOT_SET)
            )
        ).setup().get()

        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Protect your benefits") }
        click(activity, "Continue")
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Create a PIN code") }
        enterPin(activity, "1357")
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Repeat the PIN code") }
        enterPin(activity, "1357")
        // The device has biometrics: the offer to use them too is taken, which adds the device key.
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Do you want to unlock the app with biometrics too?") }
        click(activity, "OK")
        waitUntil({ texts(activity).toString() + server.calls }) { texts(activity).contains("Your benefits are protected") }
        assertEquals(PinEndpointsHash.of("1357"), server.state["pin.hash"])
        assertEquals(1, (server.state["pin.deviceKeys"] as Map<*, *>).size)
        click(activity, "OK")
        waitUntil { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
    }

    private fun enterPin(activity: Activity, pin: String) {
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("1") }
        pin.forEach { digit -> click(activity, digit.toString()) }
    }

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true && it.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + state() }
            idle()
            Thread.sleep(20)
        }
    }
}

/** The digest the secrets stand-in keeps of a PIN. */
private object PinEndpointsHash {
    fun of(pin: String): String = java.security.MessageDigest.getInstance("SHA-256")
        .digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
}
