/*
 * Runs a PIN change in three steps: check the current PIN, enter a new PIN, then repeat it. Every
 * proof from handleInput goes to actionStore, which picks the step to run from the current state.
 * Checking the current PIN produces a token, and the EnterNewPin and RepeatPin states carry it
 * forward. A matching repeat passes the new PIN to eventStore, which reads that token from state
 * and updates the secrets. Errors from all three stores are merged into getContext.
 */
package changepin.interactor

import analytics.Analytics
import analytics.AnalyticsEvent
import app.backbutton.AlertState
import app.biometric.Credential2
import app.biometric.Proof
import app.secrets.OneTimeToken
import app.secrets.SecretsRepository
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.common.action.actionsOf
import pin.common.action.bindActionState
import pin.common.action.eventsOf
import pin.common.action.mapResult
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import secrets.ChallengePurpose

internal class ChangePinInteractor(
    private val scope: CoroutineScope,
    private val pinRepository: SecretsRepository,
    private val settings: Analytics,
) : IxsaLor<IxsaLorState, Unit> {
    /**
     * Checks the current PIN under the update-secrets challenge purpose. pinProcessor calls it
     * once for each current-PIN attempt.
     */
    private val stateMachine = VerifySecretFlow(ChallengePurpose.UPDATE_SECRETS, pinRepository, scope)

    /**
     * PIN change flow (PinSecretHandler): the current PIN is verified for a one-time token, the
     * new PIN is entered and repeated, and a matching repeat replaces the PIN with the token.
     */
    private val actionStore = ActionStore<Proof, IxsaLorState, AuthError>(scope) { secret ->
        if (secret !is Proof.PinProof) {
            // A proof that is not a PIN is logged and answered with the unknown-app error instead
            // of moving to a step.
            AppLogger.instance.warn("Unsupported PinSecret: " + secret.javaClass)
            flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
        } else when (val pinState = state.value) {
            is IxsaLorState.EnterCurrentPin -> ActionResultFlow(pinProcessor.process(secret.value))
            is IxsaLorState.EnterNewPin -> flowOf(ActionResult.Success(IxsaLorState.RepeatPin(pinState.token, secret.value)))
            is IxsaLorState.RepeatPin ->
                if (pinState.oldPin != secret.value) {
                    // RepeatPin stores the first new PIN under the name oldPin. A repeat that
                    // differs, such as 1234 then 1243, fails with the mismatch error.
                    flowOf(ActionResult.Failure(AuthError.ApiError2.SecretError.PinsDontMatchError.INSTANCE))
                } else {
                    // Only a matching repeat reaches eventStore. ProcessResultFlow turns its Unit
                    // success into a state result.
                    ProcessResultFlow(eventStore.process(secret.value), this)
                }
            else -> flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
        }
    }

    /** Verifies the current PIN (PinVerifyAction): success carries the one-time token. */
    private val pinProcessor = ActionStore<String, OneTimeToken, AuthError>(scope) { pin ->
        stateMachine.verify(Proof.PinProof(pin))
            .onEach { if (it is Resource.Error) settings.track(AnalyticsEvent.PIN_CHANGE_PIN_FAILED) }
            .mapResult()
    }

    /** Replaces the PIN with the token of the verified current PIN (PinChangeAction). */
    private val eventStore = ActionStore<String, Unit, AuthError>(scope) { newPin ->
        val token = (state.value as? IxsaLorState.RepeatPin)?.token
            ?: throw IllegalStateException("oneTimeToken is missing")
        // The token comes from the RepeatPin state. If another state is current, the handler
        // throws before any update is sent.
        pinRepository.updateSecrets(token, listOf(Credential2.Pin(newPin)))
            .onEach {
                // Only Success and Error are tracked. Any other Resource passes through with no
                // analytics event.
                when (it) {
                    is Resource.Success -> settings.track(AnalyticsEvent.PIN_CHANGE_PIN_SUCCEEDED)
                    is Resource.Error -> settings.track(AnalyticsEvent.PIN_CHANGE_PIN_FAILED)
                    else -> Unit
                }
            }
            .mapResult()
    }

    /**
     * The init block below comes after this declaration. Kotlin runs initializers and init blocks
     * in text order, so the binding sees this flow already created.
     */
    private val state: MutableStateFlow<IxsaLorState> =
        MutableStateFlow(IxsaLorState.EnterCurrentPin.INSTANCE)


    override fun getState(): MutableStateFlow<IxsaLorState> = state

    init {
        // Connects actionStore's action results to state through bindActionState.
        actionStore.actionsOf().bindActionState(scope, state)
    }

    /**
     * Merges the error events of all three stores. An error from checking or updating the PIN
     * reaches observers, even though only actionStore is bound to state.
     */
    override fun getContext(): Flow<AuthError?> = merge(actionStore.eventsOf(), pinProcessor.eventsOf(), eventStore.eventsOf())

    override fun handleInput(proof: Proof) {
        // The step is not chosen here. actionStore chooses it from state when it processes the
        // proof.
        actionStore.send(proof)
    }

    override fun reset() {
    }

    override fun isEnabled(): Boolean = false

    /** From the repeat step, going back returns to entering the new PIN. */
    override fun goBack(): Boolean {
        // The value is read once, so the launched coroutine uses the token from the RepeatPin that
        // was matched here.
        val value = state.value
        return when (value) {
            is IxsaLorState.RepeatPin -> true.also { scope.launch {
                // Goes back to EnterNewPin with the same token, so the current PIN does not have
                // to be checked again. The assignment runs later in scope, after true has already
                // been returned.
                state.value = IxsaLorState.EnterNewPin(value.token)
            } }
            else -> false
        }
    }

    /**
     * Emits Unit for each successful PIN update. Failures are dropped here and reach observers
     * only through getContext.
     */
    private val processFlow = eventStore.flow
        .filterIsInstance<ActionResult.Success<Unit>>()
        .map { Unit }

    override fun getResultFlow(): Flow<Unit> = processFlow

    /**
     * This flow never shows an alert state.
     */
    override fun getStateFlow(): Flow<AlertState?> = flowOf(null)

    override fun getBiometryAvailable(): Flow<Boolean> = flowOf(false)

    /**
     * Only actionStore's job is exposed.
     */
    override fun getJob() = actionStore.job
}
