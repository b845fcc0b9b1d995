package changepin.interactor

import app.backbutton.ButtonAction
import app.backbutton.PinStateFlows
import app.biometric.Proof
import app.pinentry.OnScreenOpenedContinuation
import app.secrets.SecretsRepository
import domain.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pin.common.action.ActionContext
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.common.action.bindTo
import pin.common.action.contextOf
import pin.common.action.resultsOf
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import app.secrets.SecretType

internal class ChangePinInteractor(
    private val scope: CoroutineScope,
    private val pinRepository: SecretsRepository,
    private val settings: Analytics,
) : IxsaLor<IxsaLorState, Unit> {
    private val stateMachine = VerifySecretFlow(SecretType.UPDATE_PIN, pinRepository, scope)
    private val actionStore = ActionStore(scope, PinSecretHandler(this))
    private val pinProcessor = ActionStore(scope, PinVerifyAction(this))
    private val eventStore = ActionStore(scope, PinChangeAction(this))

    private val state: MutableStateFlow<IxsaLorState> =
        MutableStateFlow(IxsaLorState.EnterCurrentPin)

    init {
        // Kept after the state declaration because Kotlin runs initializers in declaration order,
        // so binding earlier would see state uninitialized. Each action result then replaces the
        // screen state.
        actionStore.resultsOf().bindTo(scope, state)
    }

    private val sideEffects = actionStore.contextOf()
    private val loadingState = PinStateFlows.ixsaLorState
    private val loadingFlow = stateMachine.state

    override fun getContext(): ActionContext<IxsaLorState.Proof> = sideEffects

    override fun handleInput(source: OnScreenOpenedContinuation?){
    }

    override fun reset() {
    }

    /** From the repeat step, going back returns to entering the new PIN. */
    override fun handleBack(): Boolean {
        // Read once so the smart cast to RepeatPin stays valid for value.token inside the launched
        // block.
        val value = state.value
        return when (value) {
            is IxsaLorState.RepeatPin -> true.also { scope.launch {
                state.value = IxsaLorState.EnterNewPin(value.token)
            } }
            else -> false
        }
    }

    override fun dispatch(action: ButtonAction) {
    }

    /**
     * Only successful change results reach callers, and failures are dropped here.
     */
    private val processFlow = eventStore.results
        .filterIsInstance<ActionResult.Success<Unit>>()
        .map { Unit }

    override fun getResultFlow(): Flow<Unit> = processFlow

    override fun getState(): MutableStateFlow<IxsaLorState> = state

    override fun getStateFlow(): MutableStateFlow<IxsaLorState?> = loadingState

    override fun getBiometryAvailable() = loadingFlow

    override fun setListener(listener: Proof) {
        actionStore.submit(listener)
    }

    override fun getJob() = actionStore.job
}
