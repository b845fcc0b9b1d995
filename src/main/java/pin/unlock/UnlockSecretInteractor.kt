package pin.unlock

import app.backbutton.AlertState
import app.backbutton.PinEntryViewState
import app.biometric.Proof
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform
import domain.resource.AuthError
import domain.resource.Resource
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.asResultFlow
import pin.common.action.eventsOf
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretAction
import pin.interactor.VerifySecretFlow
import app.payment3.SecretRepository
import app.secrets.SecretsRepository
import app.calmetia.state.PaymentStateMachine
import app.security.TokenExpiryStatus.Expired
import secrets.ChallengePurpose

internal class UnlockSecretInteractor(
    private val scope: CoroutineScope,
    secretsRepository: SecretsRepository,
    val secretRepository: SecretRepository,
    private val stateHandle: PaymentStateMachine,
) : IxsaLor<PinEntryViewState, Unit> {

    internal val actionProcessor = VerifySecretFlow(
        ChallengePurpose.UNLOCK,
        secretsRepository,
        scope
    ).apply {
        // The challenge response is seeded only when the access token is Expired; any other
        // status leaves it null.
        resultState.value = (stateHandle.payload.status as? Expired)?.challengeResponse
    }

    // A new proof cancels the processing still running for the previous one: the proof is
    // verified against the challenge, and the one-time token unlocks the session.
    private val actionSender = ActionProcessor<Proof, Unit, AuthError>(scope) { proof ->
        actionProcessor.verify(proof)
            .map { resource ->
                when (resource) {
                    is Resource.Success -> VerifySecretAction.Verify(resource.requireData())
                    else -> VerifySecretAction.Fail((resource as Resource.Error).type)
                }
            }
            .transform { action -> ProcessSecretFlatMap(this@UnlockSecretInteractor)(this, action) }
    }

    /**
     * Biometry is offered when the challenge accepts the device key and the key is usable.
     */
    override fun getBiometryAvailable(): StateFlow<Boolean> = actionProcessor.biometryAvailable

    private val state = MutableStateFlow<PinEntryViewState>(EnterCurrentPin.INSTANCE)


    override fun getState() = state

    override fun getResultFlow() = actionSender.asResultFlow()

    override fun getStateFlow(): Flow<AlertState?> = flowOf(null)

    override fun getContext(): Flow<AuthError?> = actionSender.eventsOf()

    // Emits once for every successfully processed action
    val events: Flow<Unit> = actionSender.flow
        .filter { it is ActionResult.Success }
        .map { }

    override fun getJob() = actionSender.job

    override fun isEnabled(): Boolean = false

    override fun handleInput(proof: Proof) {
        // Each proof goes through the processor's latest-wins queue.
        actionSender.send(proof)
    }

    override fun reset() {}
}
