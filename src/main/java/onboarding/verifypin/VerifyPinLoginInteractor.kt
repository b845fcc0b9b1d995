/*
 * Drives the PIN check in the onboarding login. A submitted ChallengeResponse goes to pinAction,
 * whose successful data is mirrored into state, while challengeAction works on the challenge taken
 * from the onboarding events through a VerifySecretFlow. Each successful challenge solution makes
 * result emit Unit. Both controllers are given this interactor and run in coroutineScope.
 * Construction fails when the onboarding state holds no Challenge event.
 */
package onboarding.verifypin

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import domain.resource.AuthError
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import app.security.Availability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import onboarding.OnboardingEngine
import onboarding.engine.OnboardingEvent
import pin.common.action.ActionConfig
import pin.common.action.ActionController
import pin.common.action.ActionResult
import pin.common.action.bind
import pin.common.action.config
import pin.common.action.data
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import app.biometric.ChallengeResponse
import app.backbutton.PinUiModel

internal class VerifyPinLoginInteractor(
    val coroutineScope: CoroutineScope,
    val onboardingState: OnboardingEngine,
    val pinApi: SecretsRepository,
    val config: Availability,
    val storage: BiometricKeyManager,
    val analytics: Analytics,
) : IxsaLor<PinInput, Unit> {

    val pinAction: ActionController<ChallengeResponse, PinInput, AuthError>

    val challengeAction: ActionController<String, Unit, AuthError>

    override val state: MutableStateFlow<PinInput>
    val actionConfig: ActionConfig

    val actionFlow: Flow<Unit>
    val loading: MutableStateFlow<Boolean>
    val error: MutableStateFlow<AuthError?>
    val events: MutableSharedFlow<PinUiModel.ButtonAction>

    init {
        pinAction = ActionController(coroutineScope, VerifyPinBlock(this))

        // Uses the first Challenge event only; any later ones are ignored.
        val challenge = onboardingState.state
            .events
            .filterIsInstance<OnboardingEvent.Challenge>()
            .firstOrNull()
            ?.challenge
            ?: throw IllegalStateException("Missing challengeId in the PIN flow during onboarding")

        val secretFlow = VerifySecretFlow(null, pinApi, coroutineScope)
        // The challenge is placed in secretFlow before SolveChallengeBlock receives that flow.
        secretFlow.challenge.value = challenge

        challengeAction = ActionController(coroutineScope, SolveChallengeBlock(secretFlow, this))

        // Mirrors every successful PIN result into the state, starting from the PIN entry step
        val pinState = MutableStateFlow<PinInput>(PinInput.EnterCurrentPin)
        pinAction.data().bind(coroutineScope, pinState)
        state = pinState

        actionConfig = pinAction.config()

        // Emits once for each successful challenge solution
        actionFlow = challengeAction.results
            .filterIsInstance<ActionResult.Success<*>>()
            .mapNotNull { Unit }

        this.error = MutableStateFlow(null)
        // With one buffer slot, dispatch can hold one action for a slow collector, tryEmit drops
        // any further action until that one is taken, and with no collector an action is not kept.
        this.events = MutableSharedFlow(extraBufferCapacity = 1)

        this.loading = MutableStateFlow(false)

        // Tracked once for each interactor created, with no extra properties.
        analytics.track(AnalyticsEvent.PIN_LOGIN_CHECK_STARTED, emptyMap())
    }

    override val action: ActionConfig
        get() = actionConfig

    override suspend fun onScreenOpened() {}

    override fun onScreenClosed() {}

    override val errorState: StateFlow<AuthError?>
        get() = error

    override val isCancelable: Boolean
        get() = false

    override fun dispatch(action: PinUiModel.ButtonAction) {
        events.tryEmit(action)
    }

    override val result: Flow<Unit>
        get() = actionFlow

    /**
     * Each call starts pinAction on this response, and its successful data then reaches state.
     */
    override fun submit(input: ChallengeResponse) {
        pinAction.apply(input)
    }

    /**
     * Reads loading, which this class sets only to false, so it stays false unless other code
     * writes it.
     */
    override val biometryAvailable: StateFlow<Boolean>
        get() = loading

    /**
     * Reflects the PIN action alone; work on challengeAction does not show here.
     */
    override val inProgress: StateFlow<Boolean>
        get() = pinAction.loading
}
