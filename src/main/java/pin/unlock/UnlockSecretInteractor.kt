package pin.unlock

import app.backbutton.PinStateFlows
import app.analytics.AnalyticsEvent
import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.asResultFlow
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import app.payment3.SecretRepository
import app.secrets.SecretsRepository
import app.calmetia.state.PaymentStateMachine
import pin.input.ActionFlow

internal class UnlockSecretInteractor(
    private val scope: CoroutineScope,
    secretsRepository: SecretsRepository,
    val secretRepository: SecretRepository,
    private val stateHandle: PaymentStateMachine,
    private val analytics: Analytics
) : IxsaLor<Any, Unit> {

    private val actionProcessor = VerifySecretFlow(
        Mode.UNLOCK,
        secretsRepository,
        scope
    ).apply {
        // The challenge response is seeded only when the payment status is Expired; any other
        // status leaves it null.
        resultState.value = (stateHandle.payload.status as? Expired)?.challengeResponse
    }

    // A new action cancels the processing still running for the previous one
    private val actionSender = ActionProcessor(scope) { actions ->
        actions.transformLatest { action ->
            ProcessSecretFlatMap(this@UnlockSecretInteractor)(this, action)
        }
    }

    /**
     * This exposes the processor's loading state.
     */
    override val biometryAvailable: StateFlow<Boolean> = actionProcessor.loadingState

    override val state = MutableStateFlow<IxsaLorState>(IxsaLorState.Challenge.Idle)

    override val resultFlow = actionSender.asResultFlow()

    override val uiState = PinStateFlows.uiState

    // Emits once for every successfully processed action
    override val events: Flow<Unit> = actionSender.flow
        .filter { it is ActionResult.Success }
        .map { }

    override val job
        get() = actionSender.job

    /**
     * Buttons are ignored and input reports disabled, so this flow takes no input of its own.
     */
    override fun dispatch(action: ButtonAction) {}

    override fun isEnabled(): Boolean = false

    override suspend fun handleInput() {
        // Suspends until the processor produces a result.
        actionProcessor.awaitResult()
    }

    override fun setListener(listener: ActionFlow) {
        // Each listener goes through transformLatest, so a later listener cancels processing of an
        // earlier one.
        actionSender.send(listener)
    }

    override fun reset() {}

    init {
        // This block is declared last, so every property above is initialised before the event is
        // logged, once per instance.
        analytics.log(AnalyticsEvent.PIN_UNLOCK_CHECK_STARTED, emptyMap())
    }
}
