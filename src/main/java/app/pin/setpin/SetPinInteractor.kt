package app.pin.setpin

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.backbutton.AlertState
import app.biometric.Credential2
import app.biometric.Proof
import app.compose.SecurityFlow
import app.pin.biometry.BiometrySetupAlertFlow
import app.pin.biometry.GeneratedKeyFlow
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import app.security.Availability
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.AppLogger
import pin.common.action.ActionProcessor
import pin.common.action.ActionResult
import pin.common.action.actionsOf
import pin.common.action.bindActionState
import pin.common.action.eventsOf
import pin.interactor.IxsaLor

@OptIn(ExperimentalCoroutinesApi::class)
internal class SetPinInteractor(
    val dependencies: PinCreateVariant,
    val source: SecurityFlow.Source,
    val scope: CoroutineScope,
    val useCase: SecretsRepository,
    val analytics: BiometricKeyManager,
    val resources: Availability,
    val messages: Analytics,
) : IxsaLor<PinCreateState, Unit> {

    /**
     * Handles each entered PIN: the first entry moves to repeating it, a matching repeat stores
     * the PIN (PinSecretHandler), a different one fails with PinsDontMatchError.
     */
    val actionProcessor: ActionProcessor<Proof, PinCreateState, AuthError> = ActionProcessor(scope) { secret ->
        if (secret !is Proof.PinProof) {
            AppLogger.instance.error("Unsupported PinSecret: " + secret.javaClass)
            flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
        } else when (val current = state.value) {
            is PinCreateState.EnterNewPin -> flowOf(ActionResult.Success(PinCreateState.RepeatPin(current.variant, secret.value)))
            is PinCreateState.RepeatPin ->
                if (current.oldPin == secret.value) ProcessFlow(confirmProcessor.process(secret.value), this)
                else flowOf(ActionResult.Failure(AuthError.ApiError2.SecretError.PinsDontMatchError.INSTANCE))
            else -> flowOf(ActionResult.Failure(AuthError.AppUnknownError.INSTANCE))
        }
    }

    /**
     * Stores the confirmed PIN (PinSubmitFunction): biometrics are offered first when the device
     * has them, and an accepted offer adds the new device key.
     */
    val confirmProcessor: ActionProcessor<String, Unit, AuthError> = ActionProcessor(scope) { pin ->
        GeneratedKeyFlow(BiometrySetupAlertFlow(resources, errorState, actionFlow).asFlow(), analytics)
            .flatMapLatest { key -> ConfirmActionFlatMapLatest(pin, this).flow(key) }
    }

    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val state: MutableStateFlow<PinCreateState> =
        MutableStateFlow(PinCreateState.EnterNewPin(dependencies))


    override fun getState(): MutableStateFlow<PinCreateState> = state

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

    override fun getContext(): Flow<AuthError?> = merge(actionProcessor.eventsOf(), confirmProcessor.eventsOf())

    /** The biometrics offer shown while the PIN is stored. */
    val errorState: MutableStateFlow<AlertState?> = MutableStateFlow(null)

    override fun getStateFlow(): Flow<AlertState?> = errorState

    /**
     * The answers to the biometrics offer. One buffered slot lets tryEmit succeed without
     * suspending while a collector is busy.
     */
    val actionFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    // Emits once for every successful confirmation of the new PIN.
    val navigation = confirmProcessor.flow
        .filterIsInstance<ActionResult.Success<Unit>>()
        .mapNotNull {
            when (it) {
                is ActionResult.Success -> it.value
                else -> null
            }
        }

    override fun reset() {
    }

    // Going back while repeating the PIN restarts the entry of a new PIN.
    override fun goBack(): Boolean {
        if (state.value is PinCreateState.RepeatPin) {
            // The reset runs later on scope, while true is returned at once.
            scope.launch {
                state.value = PinCreateState.EnterNewPin(dependencies)
            }
            return true
        }
        return false
    }

    override fun onAlertResult(alert: AlertState, confirmed: Boolean) {
        // The tryEmit result is ignored, so an answer that finds the buffer full is dropped.
        actionFlow.tryEmit(confirmed)
    }

    override fun getResultFlow(): Flow<Unit> = navigation

    override fun handleInput(proof: Proof) {
        actionProcessor.send(proof)
    }

    override fun isEnabled(): Boolean = state.value.isEnabled

    override fun getBiometryAvailable(): StateFlow<Boolean> = busy

    override fun getJob() = confirmProcessor.job

    /** Reports the stored credentials (reportAnalytics): one event per credential type. */
    internal fun reportAnalytics(resource: Resource<Unit>, credentials: List<Credential2>) {
        val params = mapOf(AnalyticsParam.SOURCE to source.name.lowercase())
        val pin = credentials.any { it is Credential2.Pin }
        val biometry = credentials.any { it is Credential2.Biometry }
        when (resource) {
            is Resource.Success -> {
                if (pin) messages.track(AnalyticsEvent.PIN_CREATE_PIN_SUCCEEDED, params)
                if (biometry) messages.track(AnalyticsEvent.PIN_CREATE_BIO_SUCCEEDED, params)
            }
            is Resource.Error -> {
                if (pin) messages.track(AnalyticsEvent.PIN_CREATE_PIN_FAILED, params)
                if (biometry) messages.track(AnalyticsEvent.PIN_CREATE_BIO_FAILED, params)
            }
            else -> Unit
        }
    }
}
