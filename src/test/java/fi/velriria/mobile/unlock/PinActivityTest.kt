package fi.velriria.mobile.unlock

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.biometric.BiometricSuccess
import app.secrets.BiometricKeyManager
import app.secrets.DeviceIdProvider
import androidx.work.impl.WorkManagerImpl
import app.biometric.SecretsStatus
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import backend.DataEndpoints
import backend.PinEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import domain.user.DalmeRiaState
import fi.velriria.mobile.launcher.StartRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber
import testsupport.ComposeScreen.click
import testsupport.ComposeScreen.enterPin
import testsupport.ComposeScreen.texts
import testsupport.ComposeScreen.waitUntil
import testsupport.LockedSession
import keystore.AndroidKeyStoreStandIn
import org.junit.Rule
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
class PinActivityTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        // The device's key store, which Robolectric does not have.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        // The next test's MainApplication initializes WorkManager again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aLockedStoredSessionUnlocksFromTheLauncherThroughThePinScreenToMain() {
        LockedSession.store(server, "2580")
        DataEndpoints.offerAgreement(server, 7, "TERMS", "Terms of use", true, "https://example.invalid/terms")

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
        // The main screen asks the unlocked session's access token for the agreements the server offers.
        Robolectric.buildActivity(MainActivity::class.java, run.handOff).setup()
        val title = RuntimeEnvironment.getApplication().getString(R.string.updated_terms_dialog_title)
        waitUntil({ server.calls.toString() }) { ShadowDialog.getShownDialogs().any { it.isShowing && title in testsupport.texts(it.window!!.decorView) } }
    }

    @Test
    fun biometricsUnlockALockedSession() {
        // The device key registered with the account, its private key in the device's key store.
        val koin = GlobalContext.get()
        @Suppress("UNCHECKED_CAST")
        (server.state["pin.deviceKeys"] as MutableMap<String, String>)[koin.get<DeviceIdProvider>().getDeviceId()] =
            koin.get<BiometricKeyManager>().createKey()
        LockedSession.store(server, "2580")
        val activity = Robolectric.buildActivity(
            PinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
                .putExtra(PinActivity.ARG_PIN_ACTIVITY_DATA, UnlockState.Unlocked.instance)
        ).setup().get()

        // The biometric prompt opens by itself; the user's fingerprint signs the challenge.
        waitUntil({ texts(activity).toString() + server.calls }) { BiometricSuccess.succeed(activity) }
        waitUntil({ texts(activity).toString() + server.calls }) { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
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

    @Test
    fun strongAuthenticationInTheSecuritySetupIdentifiesTheUserAtTheProvider() {
        PinEndpoints.startSession(server, "refresh-1")
        GlobalContext.get().get<tokenrefresh.TokenStorage>().setRefreshToken("refresh-1")
        GlobalContext.get().get<PaymentStateMachine>().setRequest(AccessToken("access-1", null))
        val activity = Robolectric.buildActivity(
            PinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
                .putExtra(PinActivity.ARG_PIN_ACTIVITY_DATA, UnlockState.PinRequired(DalmeRiaState.REQUIRED, SecretsStatus.PinStatus.REQUIRED_SET))
        ).setup().get()
        val state = { texts(activity).toString() + server.calls }

        waitUntil(state) { texts(activity).contains("Identify yourself with strong authentication to protect your benefits.") }
        click(activity, "Identify yourself")
        // The provider's page opens in the web view; the provider (played by the stand-in)
        // identifies the user and sends the browser back to the app's link with its token.
        var webView: WebView? = null
        waitUntil(state) { webView = findWebView(activity.window.decorView); webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val link = page.getHeaderField("Location")
        assertTrue(link, link.startsWith("fi.velriria://dalmeria/?status=SUCCESS&token="))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))

        waitUntil(state) { texts(activity).contains("You are identified") }
        click(activity, "OK")
        waitUntil(state) { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
        // The user is fetched again: strong authentication is now done.
        waitUntil(state) { GlobalContext.get().get<PaymentStateMachine>().callback?.dalmeRia == DalmeRiaState.COMPLETED }
    }

    @Test
    fun aForgottenPinIsReplacedAfterStrongAuthenticationAndUnlocks() {
        val (activity, webView) = forgotPinAtTheStrongAuthentication()
        val state = { texts(activity).toString() + server.calls }
        val page = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page.getHeaderField("Location")))

        // The new PIN, twice; the biometrics offer is declined. The locked session is unlocked.
        enterPin(activity, "4680")
        waitUntil(state) { texts(activity).contains("Repeat the PIN code") }
        enterPin(activity, "4680")
        waitUntil(state) { texts(activity).contains("Do you want to unlock the app with biometrics too?") }
        click(activity, "Not now")
        waitUntil(state) { activity.isFinishing }
        assertEquals(1483402734, shadowOf(activity).resultCode)
        assertEquals(PinEndpoints.sha256("4680"), server.state["pin.hash"])
    }

    @Test
    fun aFailedStrongAuthenticationForAForgottenPinShowsItsMessage() {
        val (activity, webView) = forgotPinAtTheStrongAuthentication()
        // The provider sends the user back unidentified: the information step shows the failure.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "fi.velriria://dalmeria?status=FAILED"))
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("Strong identification failed. Try again.") }
        assertTrue(texts(activity).contains("Identify yourself"))
    }

    /** A locked session's PIN screen, forgot PIN, the strong authentication offered and opened: its web view. */
    private fun forgotPinAtTheStrongAuthentication(): Pair<PinActivity, WebView> {
        LockedSession.store(server, "2580")
        @Suppress("UNCHECKED_CAST")
        (server.state["user.profile"] as MutableMap<String, Any>)["strong_auth"] = mapOf("status" to "completed")
        val activity = Robolectric.buildActivity(
            PinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
                .putExtra(PinActivity.ARG_PIN_ACTIVITY_DATA, UnlockState.Unlocked.instance)
        ).setup().get()
        val state = { texts(activity).toString() + server.calls }

        click(activity, "Forgot PIN code?")
        // Strong authentication is offered for the PIN reset challenge.
        waitUntil(state) { texts(activity).contains("Identify yourself with strong authentication to set a new PIN code.") }
        click(activity, "Identify yourself")
        var webView: WebView? = null
        waitUntil(state) { webView = findWebView(activity.window.decorView); webView?.let { shadowOf(it).lastLoadedUrl } != null }
        return activity to webView!!
    }

    @Test
    fun threeWrongPinsBlockTheAccountWhichEndsTheSessionAndOpensTheLoginWithItsMessage() {
        LockedSession.store(server, "2580")
        // Crashlytics (MainApplication's error log tree) can't run here: the launcher's refused token refresh stays out of it.
        Timber.uprootAll()
        // The launcher hands off to the PIN screen, which covers it.
        val run = StartRun.launch(null)
        run.launcher.pause().stop()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(PinActivity::class.java, run.handOff).setup().get()

        // Three wrong PINs use up the attempts: the server blocks the account.
        for ((pin, left) in listOf("1111" to "2 attempts left.", "2222" to "1 attempt left.", "3333" to "You will be logged out.")) {
            enterPin(activity, pin)
            waitUntil({ texts(activity).toString() }) { texts(activity).contains("Wrong PIN code. $left") }
        }
        enterPin(activity, "2580")
        // The server refuses the blocked account's challenge: the session ends and the login opens
        // with the account-blocked message.
        var login: Intent? = null
        waitUntil({ texts(activity).toString() + server.calls }) { login = shadowOf(activity).nextStartedActivity; login != null }
        assertEquals("fi.velriria.mobile.onboarding.OnboardingActivity", login!!.component!!.className)
        assertTrue(login!!.getBooleanExtra("ACCOUNT_BLOCKED_TOAST", false))
        waitUntil({ "session" }) { GlobalContext.get().get<PaymentStateMachine>().callback == null }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
