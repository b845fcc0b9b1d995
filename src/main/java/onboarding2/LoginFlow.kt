package onboarding2

import domain.resource.AuthError
import domain.resource.Resource
import domain.resource.StringResolver
import domain.user.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import actions.CloseAction
import onboarding.BankIdProofTokenUseCase
import onboarding.LoginMethod
import onboarding.OnboardingCredentialsProofTokenUseCase
import onboarding.OnboardingEngine
import onboarding.OnboardingPersonalData
import onboarding.OnboardingProof
import onboarding.OnboardingStateHolder
import onboarding.OnboardingStep
import onboarding.OnboardingStore
import onboarding.copy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.login.ui.LoginMethodsContent
import app.onboarding.bankid.BankIdContent
import app.onboarding.country.CountryContent
import app.onboarding.personaldata.PersonalDataContent
import app.ui.screens.ErrorContent
import app.onboarding.info.InfoContent
import app.checkout.dalmeria.DalmeRiaResultSource
import app.secrets.OneTimeToken
import checkout.flow.FlowHostContent
import checkout.flow.OnboardingDalmeRiaInteractor
import app.ui.screens.LauncherWelcome
import app.biometric.Proof
import pin.interactor.VerifySecretFlow
import ixsalor.IxsaLorContext
import secrets.ChallengePurpose
import app.secrets.SecretsRepository
import app.webview.CaptchaHandler
import bankid.VerifyResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import onboarding.CountryOptions
import onboarding.OnboardingIdsMapper
import onboarding.credentials.EnterCredentialsContent
import onboarding.otp.OtpContent
import onboarding.otp.OtpScreenConfig
import onboarding.OnboardingContext
import app.onboarding.welcome.ProofConfiguration
import app.onboarding.welcome.WelcomeConfiguration
import app.onboarding.welcome.WelcomeContent
import app.onboarding.welcome.WelcomeState
import app.onboarding.welcome.WelcomeViewModel
import analytics.Analytics
import onboarding.verifypin.PinContent
import app.pin2.IxsaLorListener
import app.pin2.PinSetupScreen
import privifen.PriviFenContent
import text.format.TextSource

/**
 * The login and onboarding flow (built by OnboardingViewModel): which screen the onboarding host
 * shows, and the work each screen's actions start. The launcher welcome comes first, then the
 * country and the login method; after that the server's steps (OnboardingEngine's visible steps)
 * choose the screens: e-mail or phone number with its one-time code, bank ID, strong
 * authentication at the provider's page, a blocked account's screen, data and privacy,
 * personal data, the PIN. When no step is left and the engine holds the new session, onCompleted
 * hands over to the main screen.
 *
 * Each action runs in the store's scope (the view model's); a failure is kept in [error] for the
 * current screen to show, and the screen stays.
 */
class LoginFlow(
    private val state: OnboardingEngine,
    private val store: OnboardingStore,
    private val credentialsUseCase: OnboardingCredentialsProofTokenUseCase,
    private val bankIdUseCase: BankIdProofTokenUseCase,
    private val stateHolder: OnboardingStateHolder,
    private val stringResolver: StringResolver,
    private val onOpenGooglePlay: () -> Unit,
    @JvmField val onOpenCustomerSupport: (Country?) -> Unit,
    private val onOpenUrlCallback: (TextSource) -> Unit,
    private val onCompleted: () -> Unit,
) : FlowCoordinator(), KoinComponent {

    enum class LoginScreen {
        LAUNCHER,
        COUNTRY_SELECTOR,
        LOGIN_METHOD_SELECTOR,
        ENTER_EMAIL,
        ENTER_PHONE_NUMBER,
        OTP,
        BANK_ID,
        STRONG_AUTH,
        ACCOUNT_BLOCKED,
        DATA_AND_PRIVACY,
        ADD_PERSONAL_DATA,
        SET_PIN,
        VERIFY_PIN,
        FORGOT_PIN,
        WELCOME,
        EMAIL_NOT_FOUND,
        PHONE_NUMBER_NOT_FOUND,
        ERROR,
    }

    @JvmField
    val onboardingEngine: OnboardingEngine = state

    private val failure = MutableStateFlow<AuthError?>(null)

    /** The PIN challenges of a returning user's login (the PIN part's secrets, from Koin). */
    private val secrets: SecretsRepository by inject()
    private var pinChallenge: VerifySecretFlow? = null

    /** The failure of the last action, for the current screen to show; null once it succeeds. */
    val error: StateFlow<AuthError?> = failure.asStateFlow()

    /** The steps' close (the sheets' back, and the handlers' dismiss): back to the launcher welcome. */
    @JvmField
    val closeAction = CloseAction { reset() }

    /** The address of the last credentials step, which the not-found screens name. */
    private var submittedAddress = ""

    /** The captcha of a credentials step that asks for one (CaptchaViewModel); its solution goes with the address. */
    val captcha: CaptchaHandler by lazy { get<CaptchaHandler>() }

    /** Whether the current step (an e-mail address or phone number to prove) asks for a captcha. */
    val captchaRequired: Boolean
        get() = when (val step = state.state.visibleSteps.firstOrNull()) {
            is OnboardingStep.UserEmailProof -> step.captchaRequired
            is OnboardingStep.UserPhoneNumberProof -> step.captchaRequired
            else -> false
        }

    /** The bank ID order's deep link (for the bank ID app) while the BANK_ID screen waits. */
    var bankIdDeepLink: String? = null
        private set

    init {
        showScreen(LoginScreen.LAUNCHER)
    }

    // A screen handed in (the forgot-PIN flow's screens: LoginActionHandler, ixsalor) is shown as it is.
    override fun createScreen(destination: Enum<*>, args: Any?): ScreenView<*> = if (args is ScreenView<*>) args else when (destination) {
        LoginScreen.LAUNCHER -> StepScreen(this) { LauncherWelcome(this) }
        LoginScreen.COUNTRY_SELECTOR -> StepScreen(this) { CountryContent(this) }
        LoginScreen.LOGIN_METHOD_SELECTOR -> StepScreen(this) { LoginMethodsContent(this) }
        LoginScreen.ENTER_EMAIL -> StepScreen(this) { EnterCredentialsContent(this, phone = false) }
        LoginScreen.ENTER_PHONE_NUMBER -> StepScreen(this) { EnterCredentialsContent(this, phone = true) }
        LoginScreen.OTP -> StepScreen(this) { OtpContent(this, args as OtpScreenConfig?) }
        LoginScreen.BANK_ID -> StepScreen(this) { BankIdContent(this) }
        LoginScreen.STRONG_AUTH -> StepScreen(this) { FlowHostContent(this) }
        LoginScreen.ACCOUNT_BLOCKED -> StepScreen(this) { InfoContent(this) }
        LoginScreen.DATA_AND_PRIVACY -> StepScreen(this) { PriviFenContent(this) }
        LoginScreen.ADD_PERSONAL_DATA -> StepScreen(this) { PersonalDataContent(this) }
        LoginScreen.SET_PIN -> PinSetupScreen(newPinListener, OnboardingProof.None.INSTANCE, false)
        LoginScreen.VERIFY_PIN -> StepScreen(this) { PinContent(this) }
        LoginScreen.WELCOME -> welcomeConfiguration(state.state).let { StepScreen(this) { WelcomeContent(this, WelcomeState.Returning, it) } }
        LoginScreen.EMAIL_NOT_FOUND -> WelcomeConfiguration.EmailNotRecognized(submittedAddress).let { StepScreen(this) { WelcomeContent(this, WelcomeState.NewUser, it) } }
        LoginScreen.PHONE_NUMBER_NOT_FOUND -> WelcomeConfiguration.PhoneNotRecognized(submittedAddress).let { StepScreen(this) { WelcomeContent(this, WelcomeState.NewUser, it) } }
        else -> StepScreen(this) { ErrorContent(this) }
    }

    /** The new user's PIN step (PinSetupScreen, asked and repeated): a PIN set goes on; its back closes, as the sheets' back does. */
    private val newPinListener = object : IxsaLorListener {
        override fun onPinSet() = next()
        override fun onSkipped() = next()
        override fun onCancel() = closeAction.onDismiss()
    }

    /** A step's screen: its composable content, with this flow as its actions. */
    private class StepScreen(flow: LoginFlow, private val content: @Composable () -> Unit) : ScreenView<LoginFlow>(flow) {
        override fun Content(composer: Composer) = draw(composer, content)
    }

    /** The countries the onboarding config offers (the first commit's OnboardingIdsMapper). */
    @Suppress("UNCHECKED_CAST")
    val countries: List<Country>
        get() = store.config?.let { OnboardingIdsMapper.INSTANCE.invoke(it) as List<Country> }.orEmpty()

    /** The login methods the onboarding config offers in the chosen country. */
    val loginMethods: List<LoginMethod>
        get() = store.config?.countryOptions.orEmpty().map { it as CountryOptions }
            .firstOrNull { it.country == store.country }?.options.orEmpty().map { it as LoginMethod }

    /** The chosen country. */
    val country: Country? get() = store.country

    /** Starts the flow again from the launcher welcome, with a new onboarding. */
    fun reset() {
        state.reset()
        failure.value = null
        pinChallenge = null
        showScreen(LoginScreen.LAUNCHER, clearStack = true)
    }

    /**
     * A new onboarding with the chosen country and login method: its credentials step comes again
     * (another address, or not the known account's user).
     */
    fun restartCredentials() {
        val method = state.state.onboardingOption ?: return reset()
        state.reset()
        failure.value = null
        pinChallenge = null
        showScreen(LoginScreen.LOGIN_METHOD_SELECTOR, popUpTo = LoginScreen.LOGIN_METHOD_SELECTOR)
        perform(store.submitOnboarding(method, store.country))
    }

    /** Shows the error on the current screen (e.g. the blocked account the launcher reported). */
    fun showError(error: AuthError) {
        failure.value = error
    }

    /**
     * A failed action: its message on the current screen. A blocked account the engine has set its
     * steps for (InitialStep first: the server's way to open it, if any, follows) opens their screen.
     */
    fun handleError(error: AuthError?) {
        failure.value = error
        // An address that no account has: its screen (by the login method) offers a new account.
        if (error?.code == "PHONE_NUMBER_NOT_FOUND" || error is AuthError.ApiError2.NotFoundError) {
            failure.value = null
            OtpVerificationHandler(this, false).hideLoading()
        }
        if (error is AuthError.ApiError2.AccountBlockedError && state.state.visibleSteps.firstOrNull() is OnboardingStep.InitialStep) next()
    }

    /** Back: the previous screen, or out of the flow from the first one. */
    fun finish() {
        failure.value = null
        if (!back()) onCompleted()
    }

    /** The chosen country's login methods are offered next. */
    fun selectCountry(country: Country) {
        store.setCountry(country)
        showScreen(LoginScreen.LOGIN_METHOD_SELECTOR)
    }

    /** Starts the onboarding with the method; the server's first step follows. */
    fun selectLoginMethod(method: LoginMethod) = perform(store.submitOnboarding(method, null))

    /** Asks for a one-time code to the address; the code screen follows. */
    fun submitEmail(email: String, captchaSolution: String) {
        submittedAddress = email
        perform(credentialsUseCase.loginWithEmail(email, captchaSolution)) { showScreen(LoginScreen.OTP) }
    }

    /** Asks for a one-time code to the phone number; the code screen follows. */
    fun submitPhoneNumber(countryCode: String, phoneNumber: String, captchaSolution: String) {
        submittedAddress = "$countryCode $phoneNumber"
        perform(credentialsUseCase.loginWithPhone(countryCode, phoneNumber, captchaSolution)) { showScreen(LoginScreen.OTP) }
    }

    /**
     * Proves the address or number with the code; the server's next step follows, or, for the
     * code the welcome sent (config), its handler goes on.
     */
    fun submitOtp(code: String, config: OtpScreenConfig? = null) =
        perform(credentialsUseCase.handleAction(OnboardingCredentialsProofTokenUseCase.Params(code))) {
            val handler = config?.handler
            if (handler != null) handler.onOtpSuccess() else next()
        }

    /** The welcome screen's view model: its continue sends the code and opens the OTP screen. */
    fun welcomeViewModel(welcome: WelcomeState, configuration: WelcomeConfiguration) =
        WelcomeViewModel(OtpNavigator(this, welcome), configuration, credentialsUseCase, get<Analytics>())

    /** Orders a bank ID signing; its deep link opens the bank ID app. */
    fun startBankId() = perform(bankIdUseCase.requestBankId()) { bankIdDeepLink = it?.deepLink }

    /** Checks the bank ID order; once signed, the server's next step follows. */
    fun checkBankId() = perform(bankIdUseCase.processBankId()) { if (it is VerifyResponse.Verified<*>) next() }

    /** Accepts the agreements of data and privacy (the required ones at least). */
    @Suppress("UNCHECKED_CAST")
    fun acceptAgreements(selected: List<app.agreements.repository.LegalAgreement>) =
        perform(store.submitAgreements(ArrayList(selected), false) as Flow<Resource<Unit>>) { advance() }

    /** The user's names, sent with the rest of the steps. */
    fun submitPersonalData(firstName: String, lastName: String) {
        state.state = state.state.copy(personalData = OnboardingPersonalData(firstName, lastName))
        advance()
    }

    /**
     * The returning user's PIN answers the login's PIN challenge (VerifySecretFlow, as the PIN
     * login's interactor uses it); the one-time token of the answer proves the login. Each
     * challenge takes one answer: after a wrong PIN, the next answer goes to a new challenge.
     */
    fun verifyPin(pin: String) {
        val step = state.state.visibleSteps.firstOrNull() as? OnboardingStep.SecretChallenge ?: return
        val challenge = pinChallenge ?: VerifySecretFlow(ChallengePurpose.UNLOCK, secrets, store.scope).also {
            it.resultState.value = step.challenge
            pinChallenge = it
        }
        perform(challenge.verify(Proof.PinProof(pin))) { token ->
            perform(state.authorize(OnboardingProof.SecretProof(token!!.value), null, null))
        }
    }

    /** The strong-authentication step's source: the onboarding's, made for the step now current. */
    fun strongAuthSource(): DalmeRiaResultSource<OneTimeToken> = get<OnboardingDalmeRiaInteractor>()

    /** The provider's token has verified the strong-authentication step: the next step follows. */
    fun onStrongAuthenticated() = next()

    /** Opens the given page (terms, privacy) for the screen. */
    fun openUrl(url: TextSource) = onOpenUrlCallback(url)

    /** The update the server requires: Google Play. */
    fun openGooglePlay() = onOpenGooglePlay()

    /** Verifies what the steps have collected when the engine needs to, then goes on. */
    private fun advance() = perform(state.advanceState())

    /**
     * Collects the action and, on success, goes on with onSuccess (by default the screen of the
     * next step); a failure stays on the screen in [error].
     */
    private fun <T> perform(action: Flow<Resource<T>>, onSuccess: (T?) -> Unit = { next() }) {
        failure.value = null
        store.scope.launch {
            when (val result = action.last()) {
                is Resource.Success -> onSuccess(result.data)
                is Resource.Error -> handleError(result.type)
                else -> {}
            }
        }
    }

    companion object {
        // The handlers' call forms (compiled Kotlin): the last argument, the mask of the defaulted
        // arguments, is not read.
        // The completion of a PIN recovery leaves nothing to go back to (the session is open): its
        // confirm (finish) ends the flow.
        @JvmStatic
        fun navigateTo(flow: LoginFlow, screen: Enum<*>, args: Any?, defaults: Int) =
            flow.showScreen(screen, args, clearStack = screen == IxsaLorContext.Destination.COMPLETION)

        @JvmStatic
        fun finish(flow: LoginFlow) = flow.finish()

        @JvmStatic
        fun navigate(flow: LoginFlow, screen: LoginScreen, popUpTo: LoginScreen?, defaults: Int) = flow.showScreen(screen, popUpTo = popUpTo)

        /** The welcome's part of the flow is over: the screen of the server's next step. */
        @JvmStatic
        fun exitFlow(flow: LoginFlow) = flow.next()

        /**
         * Whether the code just accepted leaves no other address of an existing user's account to
         * prove (else the welcome names that address and sends its code).
         */
        @JvmStatic
        fun isOtpAvailable(flow: LoginFlow, context: OnboardingContext, isExistingUser: Boolean) =
            !isExistingUser || knownAddress(context.visibleSteps.firstOrNull()) == null

        /** The masked address of a step that proves an address the server knows (its hint). */
        private fun knownAddress(step: OnboardingStep?): ProofConfiguration? = when (step) {
            is OnboardingStep.UserEmailProof -> step.hint?.let { ProofConfiguration.Email(it) }
            is OnboardingStep.UserPhoneNumberProof -> step.hint?.let { ProofConfiguration.Phone(it) }
            else -> null
        }

        /** The returning user's welcome: the address of the account that the next code proves. */
        private fun welcomeConfiguration(context: OnboardingContext) =
            WelcomeConfiguration.NotYou(checkNotNull(knownAddress(context.visibleSteps.firstOrNull())))
    }

    /** The screen of the first step still to do, or the hand-off once the session is open. */
    private fun next() {
        val context = state.state
        val step = context.visibleSteps.firstOrNull()
        // The code for an address the server knows is sent from the returning user's welcome.
        if (knownAddress(step) != null) return showScreen(LoginScreen.WELCOME)
        when (step) {
            is OnboardingStep.UserEmailProof -> showScreen(LoginScreen.ENTER_EMAIL)
            is OnboardingStep.UserPhoneNumberProof -> showScreen(LoginScreen.ENTER_PHONE_NUMBER)
            is OnboardingStep.UserPersonalIdentificationNumberProof -> showScreen(LoginScreen.BANK_ID)
            is OnboardingStep.DalmeRiaProof -> showScreen(LoginScreen.STRONG_AUTH)
            is OnboardingStep.InitialStep -> showScreen(LoginScreen.ACCOUNT_BLOCKED)
            is OnboardingStep.PriviVio -> showScreen(LoginScreen.DATA_AND_PRIVACY)
            is OnboardingStep.PersonalData -> showScreen(LoginScreen.ADD_PERSONAL_DATA)
            is OnboardingStep.RegisterSecrets -> showScreen(LoginScreen.SET_PIN)
            is OnboardingStep.SecretChallenge -> showScreen(LoginScreen.VERIFY_PIN)
            null -> if (context.userCredentials != null) onCompleted() else showScreen(LoginScreen.ERROR)
            else -> showScreen(LoginScreen.ERROR)
        }
    }
}
