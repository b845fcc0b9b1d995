package app.pin.setpin

import app.analytics.Analytics
import app.backbutton.PinUiModel
import app.biometric.Proof
import app.compose.ComposeNavigation
import app.pin.flow.IxsaLorInput
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import app.security.Availability
import domain.resource.AuthError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import pin.common.action.ActionEvents
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.actionsOf
import pin.common.action.bindActionState
import pin.common.action.eventsOf
import pin.interactor.IxsaLor

internal class SetPinInteractor(
    val dependencies: PinCreateVariant,
    val config: ComposeNavigation.Factory,
    val scope: CoroutineScope,
    val useCase: SecretsRepository,
    val analytics: BiometricKeyManager,
    val resources: Availability,
    val messages: Analytics,
) : IxsaLor<PinCreateState, Unit>, nm0.a_2 {

    /**
     * Receives this while construction is still running, so properties declared below, such as
     * state, are not yet set at that point.
     */
    val actionProcessor = ActionProcessor(
        scope = scope,
        handler = PinSecretHandler(this)
    )
    val confirmProcessor = ActionProcessor(
        scope = scope,
        handler = PinSubmitFunction(this)
    )

    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val state: MutableStateFlow<PinCreateState> =
        MutableStateFlow(PinCreateState.EnterNewPin(dependencies))

    /**
     * Must stay below the state declaration: initializers run in textual order, so moving this
     * block above would bind a flow that is not yet set.
     */
    init {
        actionProcessor.actionsOf()
            .bindActionState(
                scope = scope,
                flow = state
            )
    }

    override val context: ActionEvents = actionProcessor.eventsOf()

    override val stateFlow: MutableStateFlow<AuthError?> = MutableStateFlow(null)

    /**
     * One buffered slot lets tryEmit succeed without suspending while a collector is busy; with no
     * subscriber the emission is not kept.
     */
    val actionFlow = MutableSharedFlow<PinUiModel.ButtonAction>(extraBufferCapacity = 1)

    // Emits once for every successful confirmation of the new PIN.
    val navigation = confirmProcessor.flow
        .filterIsInstance<ActionResult.Success<Unit>>()
        .mapNotNull {
            when (it) {
                is ActionResult.Success -> it.value
                else -> null
            }
        }

    override fun reset(input: IxsaLorInput) {

    }

    // Going back while repeating the PIN restarts the entry of a new PIN.
    override fun handleBack(): Boolean {
        if (state.value is PinCreateState.RepeatPin) {
            // The reset runs later on scope, while true is returned at once.
            scope.launch {
                state.value = PinCreateState.EnterNewPin(dependencies)
            }
            return true
        }
        return false
    }

    override fun dispatch(action: PinUiModel.ButtonAction) {
        // The tryEmit result is ignored, so an action that finds the buffer full is dropped.
        actionFlow.tryEmit(action)
    }

    override fun getResultFlow(): Flow<Unit> = navigation

    override fun setListener(info: Proof) {
        actionProcessor.submit(info)
    }

    override fun handleInput() {
    }

    override val biometryAvailable: StateFlow<Boolean> = busy

    override val job = actionProcessor.errors

    override fun l(): mm0.a_2 = nm0.a_2.a_3.a()
}
