package onboarding2

import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.menu.NavigationCommand
import app.calmetia.state.PaymentStateMachine
import common.base.BaseViewModel
import common.flow.DefaultSharingStarted
import config.RemoteResourceConfig
import domain.resource.Resource
import domain.resource.StringResolver
import domain.string.FormatStringWithArguments
import domain.user.Country
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import onboarding.BankIdProofTokenUseCase
import onboarding.LoginMethodNameFlow
import onboarding.OnboardingCredentialsProofTokenUseCase
import onboarding.OnboardingEngine
import onboarding.OnboardingStateHolder
import onboarding.OnboardingStore
import text.TextProvider

class OnboardingViewModel(
    private val state: OnboardingEngine,
    credentialsUseCase: OnboardingCredentialsProofTokenUseCase,
    stateHolder: OnboardingStateHolder,
    bankIdUseCase: BankIdProofTokenUseCase,
    stringResolver: StringResolver,
    remoteConfig: RemoteResourceConfig,
    private val sessionManager: PaymentStateMachine,
    private val analytics: Analytics,
) : BaseViewModel(), TextProvider {
    var launchTarget: String = ""

    /**
     * Rendezvous: send suspends until a collector takes the value, so each Google Play request
     * reaches exactly one collector.
     */
    private val eventsChannel = Channel<Unit>(capacity = Channel.RENDEZVOUS)
    val events = eventsChannel.receiveAsFlow()

    private val store by store<OnboardingStore>()
    private val coordinator = LoginFlow(
        state = state,
        store = store,
        credentialsUseCase = credentialsUseCase,
        bankIdUseCase = bankIdUseCase,
        stateHolder = stateHolder,
        stringResolver = stringResolver,
        remoteConfig = remoteConfig,
        onOpenGooglePlay = ::triggerGooglePlayNavigation,
        onOpenCustomerSupport = ::onOpenCustomerSupport,
        onOpenUrlCallback = ::onOpenUrl,
        onCompleted = ::onCoordinatorCompleted
    )

    /**
     * One replayed slot with DROP_OLDEST makes tryEmit always succeed, and a collector that
     * subscribes late still gets the latest completion.
     */
    private val navigationEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationFull = navigationEvents.asSharedFlow()

    private var isFirstRun = true

    /**
     * Runs after coordinator is built and before uiState starts mapping store events.
     */
    init {
        state.reset()
    }

    /**
     * Only the very first Loading shows Empty. A later Loading, or any Error, falls back to the
     * entry point with an empty launch target.
     */
    val uiState = LoginMethodNameFlow(store.configFlow).map { resource ->
        val route = when (resource) {
            is Resource.Error -> SecurityRoute.SecurityEntryPoint(launchTarget = "")
            is Resource.Loading -> if (isFirstRun) SecurityRoute.Empty else SecurityRoute.SecurityEntryPoint(launchTarget = "")
            is Resource.Success -> SecurityRoute.SecurityEntryPoint(launchTarget = resource.requireData())
        }
        // Any first emission clears the flag, Error and Success included.
        isFirstRun = false
        route
    }.stateIn(scope = viewModelScope, DefaultSharingStarted, SecurityRoute.Empty)

    override fun getDisplayText() = launchTarget

    override fun navigateHome() {
        coordinator.finish()
    }

    private fun triggerGooglePlayNavigation() {
        viewModelScope.launch {
            eventsChannel.send(Unit)
        }
    }

    /**
     * Only Country.SE gets its own FAQ URL. Null and every other country use the default one.
     */
    private fun onOpenCustomerSupport(currentCountryUserSettings: Country?) {
        val url = when (currentCountryUserSettings) {
            Country.SWEDEN -> FormatStringWithArguments.StringId(R.string.customer_support_faq_url_se)
            else -> FormatStringWithArguments.StringId(R.string.customer_support_faq_url)
        }
        navigate(NavigationCommand.OpenWebPageCommand(url))
    }

    private fun onOpenUrl(url: FormatStringWithArguments) {
        navigate(NavigationCommand.OpenWebPageCommand(url))
    }

    private fun onCoordinatorCompleted() {
        // When pending, completion is tracked and the screen is left. Otherwise the completion
        // signal goes to navigationFull.
        if (sessionManager.isPending()) {
            val value = if (state.state.isLoginFlow) {
                AnalyticsEvent.ONB2_LOGIN_COMPLETE
            } else {
                AnalyticsEvent.ONB2_ONBOARDING_COMPLETE
            }
            analytics.trackWithDefaults(value)

            navigate(
                command = if (launchTarget == "WALLET_LAUNCHER") {
                    NavigationCommand.FinishActivityWithResultCommand(resultCode = 2)
                } else {
                    NavigationCommand.ActivityCommand(destination = "MAIN", null)
                }
            )
        } else {
            navigationEvents.tryEmit(Unit)
        }
    }
}
