package app.resetpin.interactor

import analytics.Analytics
import app.backbutton.AlertState
import app.biometric.Proof
import app.calmetia.state.PaymentStateMachine
import app.payment3.SecretRepository
import app.pin.biometry.BiometrySetupAlertFlow
import app.pin.biometry.GeneratedKeyFlow
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import app.security.Availability
import domain.resource.AuthError
import forgotpin.TokenRefreshResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.AppLogger
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.actionsOf
import pin.common.action.bindActionState
import pin.common.action.eventsOf
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import secrets.ChallengePurpose

/**
 * Sets a new PIN after the strong authentication of a PIN reset: [pin] is the one-time token the
 * strong authentication gave. The new PIN is entered twice, biometrics are offered, and the
 * secrets are replaced with the token; a locked session is then unlocked with the new PIN.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ResetPinInteractor(
    val scope: CoroutineScope,
    val pin: String,
    val accessTokenProvider: BiometricKeyManager,
    val sessionStore: Availability,
    val tokenRepository: SecretsRepository,
    val analytics: Analytics,
    val tokenService: SecretRepository,
    val appConfig: PaymentStateMachine,
) : IxsaLor<PinEntryState, TokenRefreshResult> {

    /**
     * Proof actions (PinSecretHandler): the first PIN moves to repeating it, a matching repeat
     * goes to the effect processor, a different one fails with PinsDontMatchError.
     */
    val actionProcessor: ActionProcessor<Proof, PinEntryState, AuthError> =
        ActionProcessor<Proof, PinEntryState, AuthError>(scope) { proof ->
            if (proof !is Proof.PinProof) {
                AppLogger.instance.error("Unsupported PinSecret: " + proof.javaClass)
                flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
            } else when (val value = state.value) {
                is PinEntryState.EnterNewPin -> flowOf(ActionResult.Success(PinEntryState.RepeatPin(proof.value)))
                is PinEntryState.RepeatPin ->
                    if (value.oldPin == proof.value) {
                        flow {
                            // Each effect result becomes the interactor's state (ResetPinStateMapper).
                            @Suppress("UNCHECKED_CAST")
                            effectProcessor.process(proof.value).collect(ResetPinStateMapper(this as FlowCollector<Any?>, this@ResetPinInteractor))
                        }
                    } else {
                        flowOf(ActionResult.Failure(AuthError.ApiError2.SecretError.PinsDontMatchError.INSTANCE))
                    }
                else -> flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
            }
        }

    /**
     * The confirmed PIN (PinSubmitHandler): biometrics are offered first when the device has
     * them, then ConfirmIxsaLor replaces the secrets.
     */
    val effectProcessor: ActionProcessor<String, TokenRefreshResult, AuthError> =
        ActionProcessor<String, TokenRefreshResult, AuthError>(scope) { pin ->
            GeneratedKeyFlow(BiometrySetupAlertFlow(sessionStore, pendingAction, actions).asFlow(), accessTokenProvider)
                .flatMapLatest { key -> ConfirmIxsaLor(pin, this).transform(key) }
        }

    val loadingController = VerifySecretFlow(
        ChallengePurpose.UNLOCK,
        tokenRepository,
        scope,
    )


    private val state: MutableStateFlow<PinEntryState> = MutableStateFlow(PinEntryState.EnterNewPin.instance)

    override fun getState(): MutableStateFlow<PinEntryState> = state

    /**
     * Kotlin initializes in declaration order, so this block must stay below actionProcessor and
     * state or it would bind uninitialized properties.
     */
    init {
        actionProcessor.actionsOf().bindActionState(scope, state)
    }

    override fun getContext(): Flow<AuthError?> = merge(actionProcessor.eventsOf(), effectProcessor.eventsOf())

    /** The biometrics offer shown while the PIN is stored. */
    val pendingAction = MutableStateFlow<AlertState?>(null)

    override fun getStateFlow(): Flow<AlertState?> = pendingAction

    /**
     * The answers to the biometrics offer. With no replay and one buffer slot, a second tryEmit
     * fails while a subscriber is still busy, and that answer is dropped.
     */
    val actions =
        MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)


    /**
     * This read-only view never changes, so biometry is always reported unavailable.
     */
    private val biometryAvailable = MutableStateFlow(false).asStateFlow()

    override fun getBiometryAvailable() = biometryAvailable

    /**
     * Only successful effects reach resultFlow; failures are dropped here.
     */
    private val resultFlow: Flow<TokenRefreshResult> =
        effectProcessor.flow
            .filterIsInstance<ActionResult.Success<TokenRefreshResult>>()
            .map { it.value }

    override fun getResultFlow() = resultFlow

    override fun getJob() = effectProcessor.job

    override fun handleInput(proof: Proof) {
       actionProcessor.send(proof)
    }

    override fun reset() {
        
    }

    override fun isEnabled(): Boolean = false

    /**
     * This moves state from RepeatPin back to EnterNewPin, returning true only in that case.
     */
    override fun goBack(): Boolean {
        if (state.value is PinEntryState.RepeatPin) {
            scope.launch { state.value = PinEntryState.EnterNewPin.instance }
            return true
        }
        return false
    }

    override fun onAlertResult(alert: AlertState, confirmed: Boolean) {
        actions.tryEmit(confirmed)
    }

}
