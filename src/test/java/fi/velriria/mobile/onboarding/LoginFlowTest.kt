package fi.velriria.mobile.onboarding

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import java.time.ZonedDateTime
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import tokenrefresh.TokenStorage
import backend.PinEndpoints
import backend.WalletEndpoints
import backend.OnboardingEndpoints
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import testsupport.ComposeScreen
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.net.Uri
import fi.velriria.mobile.launcher.LauncherActivity
import fi.velriria.mobile.launcher.StartRun
import fi.velriria.mobile.wallet.WalletFragment
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.onboarding.LoginHost.awaitMainHandOff
import fi.velriria.mobile.onboarding.LoginHost.awaitText
import fi.velriria.mobile.onboarding.LoginHost.click
import fi.velriria.mobile.onboarding.LoginHost.type
import fi.velriria.mobile.onboarding.LoginHost.awaitScreen
import testsupport.ComposeScreen.click
import onboarding2.LoginFlow.LoginScreen
import ixsalor.IxsaLorContext
import fi.velriria.mobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import timber.log.Timber

/** The login and onboarding flow, from the launcher's LOGIN hand-off against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        // Crashlytics (MainApplication's error log tree) can't run here: the error logs stay out of it.
        Timber.uprootAll()
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastCode(): String = (server.state["onboarding.outbox"] as List<Map<String, Any>>).last()["code"] as String

    @Test
    fun newUserSignsUpWithEmailThroughTheScreensAndReachesTheMainScreen() {
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.COUNTRY_SELECTOR)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.LOGIN_METHOD_SELECTOR)
        click(screen, R.string.onboarding_login_method_email)
        flow.awaitScreen(LoginScreen.ENTER_EMAIL)

        // A malformed address is refused with its message on the same screen; a good one gets a code.
        type(screen, R.string.onboarding_email_label, "not an address")
        click(screen, R.string.onboarding_send_button)
        awaitText(screen, R.string.onboarding_error_invalid_email)
        assertEquals(LoginScreen.ENTER_EMAIL, flow.currentDestination)
        type(screen, R.string.onboarding_email_label, "uma@example.com")
        click(screen, R.string.onboarding_send_button)
        flow.awaitScreen(LoginScreen.OTP)

        // A wrong code is refused with its message; the right one leads to the new user's steps.
        val code = lastCode()
        type(screen, R.string.onboarding_otp_label, if (code == "000000") "111111" else "000000")
        click(screen, R.string.common_continue_all_capital)
        awaitText(screen, R.string.onboarding_error_invalid_code)
        type(screen, R.string.onboarding_otp_label, code)
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.DATA_AND_PRIVACY)
        flow.onboardingEngine.state.priviVio.filter { it.required }.forEach {
            click(screen, R.string.onboarding_agree_to_legal_agreement, it.displayName)
        }
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.ADD_PERSONAL_DATA)
        type(screen, R.string.onboarding_first_name_label, "Uma")
        type(screen, R.string.onboarding_last_name_label, "User")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.SET_PIN)
        type(screen, R.string.onboarding_pin_label, "2468")
        click(screen, R.string.common_continue_all_capital)
        awaitText(screen, R.string.pin_repeat_pin_title)
        type(screen, R.string.onboarding_pin_label, "2468")
        click(screen, R.string.common_continue_all_capital)

        // The session is open: the host hands over to the main screen, which opens on the balances.
        val main = Robolectric.buildActivity(MainActivity::class.java, flow.awaitMainHandOff(screen)).setup().get()
        assertNotNull(flow.onboardingEngine.state.userCredentials)
        LoginHost.settle("the balances (calls ${server.calls})") { "GET /api/user/balances/v1/details" in server.calls }
        assertFalse(main.isFinishing)
    }

    @Test
    fun aNewCodeAskedForWithinTheAddressesCooldownIsRefusedAndSendWaitsForItsEnd() {
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        click(screen, R.string.onboarding_login_method_email)
        type(screen, R.string.onboarding_email_label, "uma@example.com")
        click(screen, R.string.onboarding_send_button)
        flow.awaitScreen(LoginScreen.OTP)
        // Back on the address step, the same address asks for a new code at once.
        flow.back()
        flow.awaitScreen(LoginScreen.ENTER_EMAIL)
        type(screen, R.string.onboarding_email_label, "uma@example.com")
        click(screen, R.string.onboarding_send_button)
        awaitText(screen, R.string.onboarding_error_cooldown)
        val counting = Regex(screen.getString(R.string.onboarding_cooldown_seconds, 0).replace("0", "(\\d+)").replace(".", "\\."))
        LoginHost.settle("the seconds left") { ComposeScreen.texts(screen).any { counting.matches(it) } }
        assertTrue(sendDisabled(screen))
        // Once the cooldown's seconds have passed, Send may ask again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(OnboardingEndpoints.COOLDOWN_SECONDS + 1))
        LoginHost.settle("the end of the countdown") { ComposeScreen.texts(screen).none { counting.matches(it) } && !sendDisabled(screen) }
        assertEquals(LoginScreen.ENTER_EMAIL, flow.currentDestination)
    }

    @Test
    fun aStepThatAsksForACaptchaSendsTheAddressOnceItsPageIsSolved() {
        server.state["onboarding.captchaRequired"] = true
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        click(screen, R.string.onboarding_login_method_email)
        type(screen, R.string.onboarding_email_label, "uma@example.com")
        // Send waits for the captcha; its page (the stand-in's) sends the app its solution.
        assertTrue(sendDisabled(screen))
        identifyAtTheProvider(screen)
        LoginHost.settle("the solved captcha") { !sendDisabled(screen) }
        click(screen, R.string.onboarding_send_button)
        flow.awaitScreen(LoginScreen.OTP)
    }

    private fun sendDisabled(screen: android.app.Activity) = ComposeScreen.nodes(screen)
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == screen.getString(R.string.onboarding_send_button) } == true }
        .config.contains(SemanticsProperties.Disabled)

    @Test
    fun backOnTheLoginMethodStepStartsAgainFromTheWelcome() {
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.LOGIN_METHOD_SELECTOR)
        click(screen, R.string.common_back)
        flow.awaitScreen(LoginScreen.LAUNCHER)
        // The launcher welcome is the only screen left: back from it leaves the login.
        assertEquals(false, flow.back())
    }

    @Test
    fun returningUserLogsInWithTheirPinAfterAWrongOne() {
        // An account that signed up earlier with this phone number and the PIN 2468.
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "phone" to "+358 401234567", "pin" to "2468"))
        ))
        PinEndpoints.setPin(server, "2468")
        val (screen, flow) = enterPhoneNumber("0401234567")
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)

        // The account is found: only its PIN is asked. A wrong one shows the attempts left.
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
        type(screen, R.string.onboarding_pin_label, "1357")
        click(screen, R.string.common_continue_all_capital)
        awaitText(screen, R.string.pin_remaining_tries_message)
        type(screen, R.string.onboarding_pin_label, "2468")
        click(screen, R.string.common_continue_all_capital)

        flow.awaitMainHandOff(screen)
        assertTrue(flow.onboardingEngine.state.isLoginFlow)
    }

    @Test
    fun aReturningUserIsWelcomedAndProvesTheAccountsEmailWithTheCodeSentThere() {
        // The account has an e-mail address besides the phone number it logs in with.
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "phone" to "+358 401234567", "email" to "sam@example.com", "pin" to "2468"))
        ))
        PinEndpoints.setPin(server, "2468")
        val (screen, flow) = enterPhoneNumber("0401234567")
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)

        // The welcome names the account's e-mail address; continue sends its code there.
        flow.awaitScreen(LoginScreen.WELCOME)
        awaitText(screen, R.string.onboarding_welcome_back_message, "s***m@example.com")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.OTP)
        @Suppress("UNCHECKED_CAST")
        val sent = (server.state["onboarding.outbox"] as List<Map<String, Any>>).last()
        assertEquals("sam@example.com", sent["target"])
        type(screen, R.string.onboarding_otp_label, sent["code"] as String)
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
        type(screen, R.string.onboarding_pin_label, "2468")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitMainHandOff(screen)
    }

    @Test
    fun notYouOnTheWelcomeStartsTheCredentialsStepAgain() {
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "phone" to "+358 401234567", "email" to "sam@example.com", "pin" to "2468"))
        ))
        val (screen, flow) = enterPhoneNumber("0401234567")
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.WELCOME)
        click(screen, R.string.onboarding_welcome_not_you)
        // A new onboarding with the same login method: its number is asked again.
        flow.awaitScreen(LoginScreen.ENTER_PHONE_NUMBER)
        assertEquals(2, server.calls.count { it == "POST /api/user/onboarding/v1/init" })
        // The welcome and its code are gone: back leads to the login methods. (The screen is awaited:
        // a test that ends with a recomposition still pending leaves Compose's frame dispatch
        // waiting for a frame that the next test's looper never runs.)
        flow.back()
        flow.awaitScreen(LoginScreen.LOGIN_METHOD_SELECTOR)
        awaitText(screen, R.string.onboarding_login_method_email)
    }

    @Test
    fun aPhoneNumberWithoutAnAccountShowsItsScreenWhoseContinueMakesANewAccount() {
        // A malformed number is refused with its message on the same screen.
        val (screen, flow) = enterPhoneNumber("40-12ab")
        awaitText(screen, R.string.onboarding_error_invalid_phone_number)
        assertEquals(LoginScreen.ENTER_PHONE_NUMBER, flow.currentDestination)
        type(screen, R.string.onboarding_phone_number_label, "0409876543")
        click(screen, R.string.onboarding_send_button)
        flow.awaitScreen(LoginScreen.PHONE_NUMBER_NOT_FOUND)
        awaitText(screen, R.string.onboarding_phone_number_not_recognized_title)
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)
        // The number is proven: the new user's steps follow.
        flow.awaitScreen(LoginScreen.DATA_AND_PRIVACY)
    }

    @Test
    fun aWalletLinkWithoutLoginLogsInAndHandsBackToTheLauncherWhichOpensTheWallet() {
        WalletEndpoints.addPartner(server, "partner-key", "Gym Chain", listOf("Gym Wallet"), "Terms of Gym Chain", "Gym Chain asks for your wallet")
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "phone" to "+358 401234567", "pin" to "2468"))
        ))
        PinEndpoints.setPin(server, "2468")
        val run = StartRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("fi.velriria://wallet?api_key=partner-key"),
            RuntimeEnvironment.getApplication(), LauncherActivity::class.java))
        // The launcher asks the login for a result, marked as the wallet's.
        assertTrue(run.handOffForResult)
        assertEquals("WALLET_LAUNCHER", run.handOff!!.getStringExtra("LAUNCHER_INFO_KEY"))
        val (screen, flow) = enterPhoneNumber("0401234567", LoginHost.open(run))
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
        type(screen, R.string.onboarding_pin_label, "2468")
        click(screen, R.string.common_continue_all_capital)

        // The login ends with its result instead of the MAIN hand-off; the launcher goes on to the wallet.
        LoginHost.settle("the login's result") { screen.isFinishing }
        // (FinishActivityWithResultCommand(2): its 2 is the defaults mask, giving the code 555 the launcher acts on.)
        assertEquals(555, shadowOf(screen).resultCode)
        shadowOf(run.launcher.get()).receiveResult(run.handOff, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        LoginHost.settle("the wallet screen") { run.currentFragment() is WalletFragment }
    }

    /** From the launcher: Finland, the phone number login, the number sent. */
    private fun enterPhoneNumber(number: String, opened: Pair<org.robolectric.android.controller.ActivityController<OnboardingActivity>, onboarding2.LoginFlow> = LoginHost.open()): Pair<android.app.Activity, onboarding2.LoginFlow> {
        val (host, flow) = opened
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        click(screen, R.string.onboarding_login_method_phone_number)
        type(screen, R.string.onboarding_phone_number_label, number)
        click(screen, R.string.onboarding_send_button)
        return screen to flow
    }

    @Test
    fun anAccountThatRequiresStrongAuthenticationIsIdentifiedAtTheProviderBeforeItsPin() {
        val (screen, flow) = logInWithEmailOf(mapOf("strong_auth" to "required"))
        flow.awaitScreen(LoginScreen.STRONG_AUTH)
        identifyAtTheProvider(screen)
        // The token proves the step: the account's PIN is asked next.
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
    }

    @Test
    fun aBlockedAccountIsOpenedAgainByStrongAuthentication() {
        val (screen, flow) = logInWithEmailOf(mapOf("blocked" to "strong_auth"))
        flow.awaitScreen(LoginScreen.ACCOUNT_BLOCKED)
        awaitText(screen, R.string.onboarding_account_blocked_strong_auth_subtitle)
        click(screen, R.string.security_continue_strong_auth)
        flow.awaitScreen(LoginScreen.STRONG_AUTH)
        identifyAtTheProvider(screen)
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
    }

    @Test
    fun aBlockedAccountThatStrongAuthenticationCantOpenIsSentToCustomerSupport() {
        val (screen, flow) = logInWithEmailOf(mapOf("blocked" to "support"))
        flow.awaitScreen(LoginScreen.ACCOUNT_BLOCKED)
        awaitText(screen, R.string.onboarding_account_blocked_subtitle)
        contactSupportOpensThePage(screen)
    }

    @Test
    fun aReturningUserWhoForgotThePinSetsANewOneAfterStrongAuthenticationAndReachesTheMainScreen() {
        val (screen, flow) = forgotPinAtTheProvider()
        // The provider's token answers the login's challenge; the new PIN proves the login with it.
        flow.awaitScreen(IxsaLorContext.Destination.SET_PIN)
        type(screen, R.string.onboarding_pin_label, "1357")
        click(screen, R.string.common_continue_all_capital)
        // The new PIN is asked again: a repeat that differs is refused, a matching one sets it.
        awaitText(screen, R.string.pin_repeat_pin_title)
        type(screen, R.string.onboarding_pin_label, "1358")
        click(screen, R.string.common_continue_all_capital)
        awaitText(screen, R.string.pins_do_not_match)
        type(screen, R.string.onboarding_pin_label, "1357")
        click(screen, R.string.common_continue_all_capital)
        flow.awaitScreen(IxsaLorContext.Destination.COMPLETION)
        click(screen, R.string.security_ok)
        flow.awaitMainHandOff(screen)
        assertEquals(PinEndpoints.sha256("1357"), server.state["pin.hash"])
    }

    @Test
    fun backWhileRepeatingTheNewPinAsksForANewPinAgain() {
        val (screen, flow) = forgotPinAtTheProvider()
        flow.awaitScreen(IxsaLorContext.Destination.SET_PIN)
        type(screen, R.string.onboarding_pin_label, "1357")
        click(screen, R.string.common_continue_all_capital)
        awaitText(screen, R.string.pin_repeat_pin_title)
        // The system Back leaves the repeat for a new PIN, on the same step.
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        awaitText(screen, R.string.pin_create_pin_onboarding_title)
        assertEquals(IxsaLorContext.Destination.SET_PIN, flow.currentDestination)
    }

    @Test
    fun aStrongAuthenticationTheProviderRefusesReturnsToTheForgotPinScreenWithItsErrorAndKeepsTheOldPin() {
        server.state["pin.strongAuthRefused"] = true
        val (screen, flow) = forgotPinAtTheProvider()
        flow.awaitScreen(LoginScreen.FORGOT_PIN)
        awaitText(screen, R.string.strong_auth_failed)
        assertEquals(PinEndpoints.sha256("2468"), server.state["pin.hash"])
    }

    @Test
    fun anErrorWaitingWhenTheForgotPinModelIsBuiltReachesItsToast() {
        LoginHost.open()
        val koin = GlobalContext.get()
        val listener = object : app.infoentry.InformationEntryListener {
            override fun onBack() {}
            override fun onErrorMessage(message: String) {}
            override fun onEntryChanged(stage: errors.ErrorMessage) {}
            override fun onResultReceived(source: text.format.TextSource.StringId) {}
        }
        val refused = app.checkout.dalmeria.DalmeRiaErrors.STRONG_AUTH_FAILED
        val errors = kotlinx.coroutines.flow.MutableStateFlow<errors.ErrorMessage?>(refused)

        val model = app.infoentry.ForgotPinInformationEntryViewModel(koin.get(), koin.get<PaymentStateMachine>(), listener, errors)

        assertEquals(refused, model.toastError.value)
    }

    /** The PIN 2468 forgotten at the login: its information screen, then the provider's page. */
    private fun forgotPinAtTheProvider(): Pair<android.app.Activity, onboarding2.LoginFlow> {
        // The account's person has been identified at the provider before: the PIN challenge offers it.
        val (screen, flow) = logInWithEmailOf(mapOf("strong_auth" to "completed"))
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
        click(screen, R.string.security_forgot_pin_button_title)
        flow.awaitScreen(LoginScreen.FORGOT_PIN)
        click(screen, R.string.security_continue_strong_auth)
        flow.awaitScreen(IxsaLorContext.Destination.STRONG_AUTH)
        identifyAtTheProvider(screen)
        return screen to flow
    }

    @Test
    fun aForgottenPinThatStrongAuthenticationCantRecoverIsSentToCustomerSupport() {
        val (screen, flow) = logInWithEmailOf(emptyMap())
        flow.awaitScreen(LoginScreen.VERIFY_PIN)
        click(screen, R.string.security_forgot_pin_button_title)
        awaitText(screen, R.string.onboarding_pin_recovery_not_possible_description)
        contactSupportOpensThePage(screen)
    }

    /** An account with this e-mail, the PIN 2468 and the extra fields logs in: e-mail and its code. */
    /** "Contact support" opens the chosen country's customer support page. */
    private fun contactSupportOpensThePage(screen: android.app.Activity) {
        click(screen, R.string.security_contact_support)
        val faq = screen.getString(R.string.customer_support_faq_url)
        val opened = mutableListOf<String?>()
        LoginHost.settle("the support page (opened $opened)") {
            generateSequence { shadowOf(screen).nextStartedActivity }.forEach { opened += it.dataString }
            faq in opened
        }
    }

    private fun logInWithEmailOf(extra: Map<String, Any>): Pair<android.app.Activity, onboarding2.LoginFlow> {
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "email" to "sam@example.com", "pin" to "2468") + extra)
        ))
        PinEndpoints.setPin(server, "2468")
        return enterEmailAndItsCode("sam@example.com")
    }

    /** From the launcher: Finland, the e-mail login, the address and the code sent to it. */
    private fun enterEmailAndItsCode(email: String): Pair<android.app.Activity, onboarding2.LoginFlow> {
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        click(screen, "Finland")
        click(screen, R.string.common_continue_all_capital)
        click(screen, R.string.onboarding_login_method_email)
        type(screen, R.string.onboarding_email_label, email)
        click(screen, R.string.onboarding_send_button)
        flow.awaitScreen(LoginScreen.OTP)
        type(screen, R.string.onboarding_otp_label, lastCode())
        click(screen, R.string.common_continue_all_capital)
        return screen to flow
    }

    @Test
    fun aNewUserMaySkipTheStrongAuthenticationThatTheServerOffers() {
        server.state["onboarding.strongAuthOffered"] = true
        val (screen, flow) = enterEmailAndItsCode("new@example.com")
        flow.awaitScreen(LoginScreen.STRONG_AUTH)
        click(screen, R.string.security_not_now)
        // The step's skip token passes it: the new user's next step follows.
        flow.awaitScreen(LoginScreen.DATA_AND_PRIVACY)
    }

    /**
     * The provider's page opens in the web view; the provider (played by the stand-in) identifies
     * the person and sends the browser back to the app's link with its token.
     */
    private fun identifyAtTheProvider(screen: android.app.Activity) {
        var webView: WebView? = null
        LoginHost.settle("the provider's page (calls ${server.calls}, showing ${testsupport.ComposeScreen.texts(screen)})") { webView = findWebView(screen.window.decorView); webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page.getHeaderField("Location")))
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aStoredSessionTheServerNoLongerHasOpensTheLoginWithTheSessionExpiredDialog() {
        // The tokens of an earlier run, of a session and a user that the server no longer has.
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken("refresh-of-an-ended-session")
        koin.get<PaymentStateMachine>().setRequest(AccessToken("access-of-an-ended-session", TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        server.state.remove("user.profile")
        // The launcher can't load the session's user: the login opens and says that the session expired.
        val (host, _) = LoginHost.open()
        LoginHost.settle("the session-expired dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(host.get().getString(R.string.common_login_again), message.text.toString())
    }

    @Test
    fun aBlockedAccountHandedBackToTheLoginShowsItsMessage() {
        // The LOGIN hand-off of the blocked-account handler (BlockedToastIntent) carries this flag.
        val (host, _) = LoginHost.open("ACCOUNT_BLOCKED_TOAST")
        awaitText(host.get(), R.string.onboarding_account_blocked_title)
        assertTrue(host.get().intent.extras?.containsKey("ACCOUNT_BLOCKED_TOAST") != true)
    }
}
