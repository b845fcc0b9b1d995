/*
 * Backs the onboarding screen by building a LoginFlow over the engine and store and turning its
 * callbacks into navigation, analytics and one-shot events. Store config is mapped to a
 * SecurityRoute exposed as uiState. Google Play requests go out on eventFlow through a rendezvous
 * channel. Completion without a pending session goes out on navigationFlow.
 */
package onboarding2

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.menu.NavigationCommand
import app.calmetia.state.PaymentStateMachine
import common.base.BaseViewModel
import common.flow.DefaultSharingStarted
import domain.resource.Resource
import domain.resource.StringResolver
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
import text.format.TextSource

class OnboardingViewModel(
    private val state: OnboardingEngine,
    credentialsUseCase: OnboardingCredentialsProofTokenUseCase,
    stateHolder: OnboardingStateHolder,
    bankIdUseCase: BankIdProofTokenUseCase,
    stringResolver: StringResolver,
    private val sessionManager: PaymentStateMachine,
    private val analytics: Analytics,
) : BaseViewModel(), TextProvider {
    /**
     * Read by getDisplayText and checked against WALLET_LAUNCHER on completion; uiState builds its
     * routes without ever writing it.
     */
    var launchTarget: String = ""

    /**
     * Rendezvous means each send suspends until an eventFlow collector takes it, and each element
     * reaches only one collector.
     */
    private val eventsChannel = Channel<Unit>(capacity = Channel.RENDEZVOUS)
    val eventFlow = eventsChannel.receiveAsFlow()

    private val store by store<OnboardingStore>()
    val navigator = LoginFlow(
        state = state,
        store = store,
        credentialsUseCase = credentialsUseCase,
        bankIdUseCase = bankIdUseCase,
        stateHolder = stateHolder,
        stringResolver = stringResolver,
        onOpenGooglePlay = ::triggerGooglePlayNavigation,
        onOpenCustomerSupport = ::onOpenCustomerSupport,
        onOpenUrlCallback = ::onOpenUrl,
        onCompleted = ::onCoordinatorCompleted
    )

    /**
     * Replay 1 with DROP_OLDEST lets tryEmit always succeed and hands a late subscriber the latest
     * completion.
     */
    private val completionEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationFlow = completionEvents.asSharedFlow()

    private var isFirstRun = true

    /**
     * Runs after navigator is built, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        state.reset()
    }

    val uiState = store.configState.map { resource ->
        val route = when (resource) {
            is Resource.Error -> SecurityRoute.SecurityEntryPoint(launchTarget = "")
            is Resource.Loading -> if (isFirstRun) SecurityRoute.Empty else SecurityRoute.SecurityEntryPoint(launchTarget = "")
            is Resource.Success -> SecurityRoute.SecurityEntryPoint(launchTarget = resource.requireData())
        }
        // Cleared on the first emission of any kind; for example Loading, Success("X"), Loading
        // gives Empty, an entry point with X, then an entry point with an empty target.
        isFirstRun = false
        route
    }.stateIn(scope = viewModelScope, DefaultSharingStarted, SecurityRoute.Empty)

    override fun getDisplayText() = launchTarget

    override fun navigateHome() {
        // This is the same call the info screen's primary button makes through
        // OnboardingStateObserver.
        navigator.finish()
    }

    private fun triggerGooglePlayNavigation() {
        // Launched because send suspends until eventFlow is collected.
        viewModelScope.launch {
            eventsChannel.send(Unit)
        }
    }

    private fun onOpenCustomerSupport(currentCountryUserSettings: Country?) {
        // Null or any country other than SWEDEN gets the general FAQ URL.
        val url = when (currentCountryUserSettings) {
            Country.SWEDEN -> TextSource.StringId(emptyList<Any>(), R.string.customer_support_faq_url_se)
            else -> TextSource.StringId(emptyList<Any>(), R.string.customer_support_faq_url)
        }
        navigate(NavigationCommand.OpenWebPageCommand(url))
    }

    private fun onOpenUrl(url: TextSource) {
        navigate(NavigationCommand.OpenWebPageCommand(url))
    }

    private fun onCoordinatorCompleted() {
        // With a pending session, tracks login or onboarding completion, then finishes with result
        // 2 for WALLET_LAUNCHER or opens MAIN; otherwise it only signals navigationFlow.
        if (sessionManager.isPending()) {
            val value = if (state.state.isLoginFlow) {
                AnalyticsEvent.ONB2_LOGIN_COMPLETE
            } else {
                AnalyticsEvent.ONB2_ONBOARDING_COMPLETE
            }
            analytics.track(value)

            navigate(
                navigationCommand = if (launchTarget == "WALLET_LAUNCHER") {
                    NavigationCommand.FinishActivityWithResultCommand(2)
                } else {
                    NavigationCommand.ActivityCommand("MAIN", null)
                }
            )
        } else {
            completionEvents.tryEmit(Unit)
        }
    }
}
