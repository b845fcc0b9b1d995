package app.pin

import analytics.Analytics
import app.backbutton.PinEntryViewState
import app.backbutton.PinStateFlows
import app.backbutton.PinUiModel
import app.biometric.SecretEvent
import app.biometric.SecretType
import app.pinentry.PinInput
import app.secrets.SecretDeleteType
import app.secrets.SecretsRepository
import domain.resource.AuthError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import pin.common.action.ActionFlows
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow

class DeleteSecretInteractor(
    val secretType: SecretType,
    val scope: CoroutineScope,
    val secretService: SecretsRepository,
    private val analytics: Analytics
) : IxsaLor<Any, Unit> {
    private val store = ActionStore<SecretEvent, Unit, AuthError>(scope, SecretActionProcessor(this))

    /**
     * Only Pin and EIDAS map to a delete type; any other SecretType throws while the interactor is
     * being constructed.
     */
    private val deleteSecretType = when (secretType) {
        SecretType.Pin -> SecretDeleteType.DELETE_PIN
        SecretType.EIDAS -> SecretDeleteType.DELETE_ECP256
        else -> throw IllegalArgumentException("Cannot cast UNKNOWN SecretType")
    }
    /**
     * Must stay below deleteSecretType, because property initializers run top to bottom and this
     * one reads that value.
     */
    private val deleteSecretProcessor = VerifySecretFlow(deleteSecretType, secretService, scope)

    override val biometryAvailable = deleteSecretProcessor.state
    override val state = MutableStateFlow<PinEntryViewState>(EnterCurrentPin)
    override val context = ActionFlows.toFlow(store)
    override val stateFlow = PinStateFlows.ixsaLorState
    /**
     * Only Success results pass the filter, and each becomes one Unit, so failures never reach
     * resultFlow.
     */
    override val resultFlow: Flow<Unit> =
        SecretActionMapper(SecretActionFilter(store.states))
    override val jobs get() = store.jobs

    override suspend fun handleInput(input: PinInput?) {
        // Input goes to the verify flow, while store actions arrive only through dispatch.
        deleteSecretProcessor.awaitResult(input)
    }

    override fun reset() {}

    override fun isEnabled(): Boolean = false

    override fun setListener(action: PinUiModel.Action) {}

    override fun dispatch(action: SecretEvent) {
        store.dispatch(action)
    }

    /**
     * Drops the payload, so every upstream element becomes one Unit emission.
     */
    private class SecretActionMapper(private val source: Flow<ActionResult<Unit, AuthError>>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect { collector.emit(Unit) }
        }
    }

    private class SecretActionFilter(private val source: Flow<ActionResult<Unit, AuthError>>) : Flow<ActionResult<Unit, AuthError>> {
        override suspend fun collect(collector: FlowCollector<ActionResult<Unit, AuthError>>) = source.collect { if (it is ActionResult.Success) collector.emit(it) }
    }
}
