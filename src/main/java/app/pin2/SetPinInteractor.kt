/*
 * Drives a pin-setting screen through two action stores: the input store, fed by proofs and
 * resets, supplies the screen state and events, while the pin store receives button actions and
 * supplies results. Button actions pass through a one-slot shared flow that a coroutine in the
 * given scope drains into the pin store. The result flow keeps only successful pin store values
 * and unwraps the non-null PinResults. Going back from RepeatPin resets the state to EnterNewPin.
 */
package app.pin2

import app.security.Availability
import app.backbutton.PinUiModel
import app.biometric.Proof
import app.pinentry.SourceProvider
import app.secrets.BiometricKeyManager
import onboarding.OnboardingEngine
import onboarding.OnboardingProof
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.common.action.collectInto
import pin.common.action.stateOf
import pin.common.action.stateUpdates
import pin.interactor.IxsaLor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SetPinInteractor(
    internal val authorization: OnboardingProof,
    private val coroutineScope: CoroutineScope,
    internal val setPinService: OnboardingEngine,
    private val secure: Boolean,
    private val analytics: Availability,
    private val tracker: BiometricKeyManager
) : IxsaLor<PinScreenState, PinResult> {

    /**
     * ProofInputHandler receives this interactor before later fields such as _state and
     * actionChannel are initialized.
     */
    val inputStore = ActionStore(
        coroutineScope,
        ProofInputHandler(this)
    )

    private val pinStore = ActionStore(coroutineScope, PinInputHandler(this))

    private val _biometryAvailable = MutableStateFlow(false)

    // Mirrors the input store's states into the screen state
    private val _state = MutableStateFlow<PinScreenState>(PinScreenState.EnterNewPin(secure)).also {
        inputStore.stateUpdates().collectInto(coroutineScope, it)
    }
    override val stateFlow = inputStore.stateOf()

    private val pendingAction = MutableStateFlow<PinResult?>(null)

    private val actionChannel = MutableSharedFlow<PinUiModel.ButtonAction>(extraBufferCapacity = 1)

    init {
        // This block must stay below actionChannel and pinStore, since Kotlin runs property
        // initializers and init blocks in declaration order and an earlier block would find them
        // uninitialized.
        coroutineScope.launch { actionChannel.collect { pinStore.dispatch(it) } }
    }

    /**
     * Nothing runs until collected; each collector of getResultFlow starts its own collection of
     * pinStore.flow.
     */
    private val actionFlow = NotNullStateFlow(FilteredStateFlow(pinStore.flow))

    override fun getPendingAction() = pendingAction

    override fun handleInput(sourceProvider: SourceProvider) {
    }

    override fun reset() {
        // A reset is sent to the input store as a null action.
        inputStore.dispatch(null)
    }

    override fun getState() = _state

    override fun handleBack(): Boolean {
        return when (_state.value) {
            is PinScreenState.RepeatPin -> {
                // The state changes inside a launched coroutine, so it may still be RepeatPin when
                // handleBack returns true.
                coroutineScope.launch {
                    _state.value = PinScreenState.EnterNewPin(secure)
                }
                true
            }

            else -> false
        }
    }

    override fun dispatch(action: PinUiModel.ButtonAction) {
        // tryEmit never suspends; when the single buffer slot is full it returns false and the
        // action is dropped without notice.
        actionChannel.tryEmit(action)
    }

    override fun getResultFlow(): Flow<PinResult> {
        return actionFlow
    }

    override fun setListener(proof: Proof) {
        inputStore.dispatch(proof)
    }

    override fun observeBiometryAvailable(): StateFlow<Boolean> = _biometryAvailable

    override fun getEvents() = inputStore.events

    /**
     * Lets through only ActionResult.Success items, so failures and any other upstream values
     * never reach NotNullStateFlow.
     */
    class FilteredStateFlow(val upstream: Flow<*>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(StateFilterCollector(collector))
        }

        class StateFilterCollector(
            val delegate: FlowCollector<Any?>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                if (value is ActionResult.Success<*>) {
                    delegate.emit(value)
                }
            }
        }
    }

    class NotNullStateFlow(
        private val source: FilteredStateFlow
    ) : Flow<PinResult> {
        override suspend fun collect(collector: FlowCollector<PinResult>) {
            // Unwraps the success values, skipping null ones
            source.collect(NotNullCollector(collector))
        }

        private class NotNullCollector(
            private val downstream: FlowCollector<PinResult>
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The Success cast holds because FilteredStateFlow passes nothing else; a null
                // value is skipped, and a non-null value that is not a PinResult throws
                // ClassCastException.
                val maybeValue = (value as ActionResult.Success<*>).value as PinResult?
                if (maybeValue != null) downstream.emit(maybeValue)
            }
        }
    }

}
