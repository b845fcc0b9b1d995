/*
 * Runs the forgot-PIN flow against BackendRule's server in three steps.
 * SecretsRepository.deleteConfig for UPDATE_SECRETS yields a challenge that offers STRONG_AUTH. A
 * DalmeRiaWebViewModel over the Koin-built app.checkout.dalmeria.ResetPinInteractor produces a
 * page URL, and the page's redirect, passed through WebClient, hands a one-time token to the
 * listener. That token builds ResetPinInteractor, which takes the new PIN twice and reports a
 * TokenRefreshResult. setUp first gives the server a PIN, a session and a completed strong-auth
 * status, and seeds the app's refresh and access tokens.
 */
package app.resetpin.interactor

import android.webkit.WebView
import androidx.work.impl.WorkManagerImpl
import app.biometric.ChallengeOption
import app.biometric.Proof
import app.calmetia.state.PaymentStateMachine
import app.checkout.dalmeria.DalmeRiaListener
import app.checkout.dalmeria.DalmeRiaWebViewModel
import app.secrets.SecretsRepository
import app.security.AccessToken
import backend.PinEndpoints
import domain.resource.Resource
import errors.ErrorMessage
import forgotpin.TokenRefreshResult
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import secrets.ChallengePurpose
import testsupport.ComposeScreen.waitUntil
import tokenrefresh.TokenStorage
import webview.client.WebClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Rule
import testsupport.BackendRule

/**
 * PIN reset as the forgot-PIN flow runs it: an UPDATE_SECRETS challenge answered by strong
 * authentication (app.checkout.dalmeria.ResetPinInteractor behind the strong-authentication web
 * step) gives a one-time token, with which ResetPinInteractor sets the new PIN.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPinInteractorTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings; the whole scope is
     * cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        // Installed before any token is written below.
        AndroidKeyStoreStandIn.install()
        PinEndpoints.setPin(server, "2580")
        PinEndpoints.startSession(server, "refresh-1")
        // Marks strong authentication as completed in the server's user profile; the unchecked
        // cast throws only if the entry is not a MutableMap.
        @Suppress("UNCHECKED_CAST")
        (server.state["user.profile"] as MutableMap<String, Any>)["strong_auth"] = mapOf("status" to "completed")
        // The app holds the refresh token that the server session was started with, plus an access
        // token with a null status.
        GlobalContext.get().get<TokenStorage>().setRefreshToken("refresh-1")
        GlobalContext.get().get<PaymentStateMachine>().setRequest(AccessToken("access-1", null))
    }

    @After
    fun tearDown() {
        scope.cancel()
        // Resets WorkManagerImpl's delegate to null after each test.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aForgottenPinIsReplacedAfterStrongAuthentication() {
        val koin = GlobalContext.get()
        val challenge = runBlocking {
            // first skips Loading and takes the first settled Resource; data!! then throws if that
            // was an error without data.
            koin.get<SecretsRepository>().deleteConfig(ChallengePurpose.UPDATE_SECRETS).first { it !is Resource.Loading }
        }.data!!
        assertTrue(ChallengeOption.STRONG_AUTH in challenge.options)

        // The strong-authentication step for the challenge: the provider's page, its redirect back.
        var oneTimeToken: String? = null
        val listener = object : DalmeRiaListener {
            // Only a redirect sets the token; an error or a cancel fails the test at once.
            override fun onRedirect(token: String) { oneTimeToken = token }
            override fun onError(error: ErrorMessage) = fail("strong authentication failed")
            override fun onCancel() = fail("cancelled")
        }
        // parametersOf passes the challenge id to the Koin definition.
        val source = koin.get<app.checkout.dalmeria.ResetPinInteractor> { parametersOf(challenge.challengeId) }
        val web = DalmeRiaWebViewModel(source, listener)
        // Waits for a non-empty page URL before opening it.
        waitUntil({ server.calls.toString() }) { web.urlState.value.isNotEmpty() }
        // Redirects are not followed, so the Location header of the page's response can be handed
        // to the web client by hand.
        val page = (URL(web.urlState.value).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // The redirect target goes through the web client as a WebView navigation would; the token
        // is awaited next.
        WebClient(web.webViewBoundary).shouldOverrideUrlLoading(WebView(RuntimeEnvironment.getApplication()), page.getHeaderField("Location"))
        waitUntil({ server.calls.toString() }) { oneTimeToken != null }

        // The new PIN, twice; the biometrics offer is declined.
        val reset = koin.get<ResetPinInteractor> { parametersOf(scope, oneTimeToken!!) }
        var result: TokenRefreshResult? = null
        // Collected on scope, which tearDown cancels.
        scope.launch { reset.resultFlow.collect { result = it } }
        // Any non-null alert is answered with false, which declines it; null means there is no
        // alert.
        scope.launch { reset.stateFlow.collect { alert -> if (alert != null) reset.onAlertResult(alert, false) } }
        // The first entry moves the state to RepeatPin; the second, equal entry completes the
        // reset.
        reset.handleInput(Proof.PinProof("4680"))
        waitUntil({ reset.state.value.toString() }) { reset.state.value is PinEntryState.RepeatPin }
        reset.handleInput(Proof.PinProof("4680"))
        waitUntil({ server.calls.toString() }) { result != null }

        assertEquals(TokenRefreshResult.AccessTokenNotRefreshedSuccess.INSTANCE, result)
        // The server now holds the SHA-256 of 4680 in place of the hash of 2580.
        assertEquals(PinEndpoints.sha256("4680"), server.state["pin.hash"])
    }
}
