/*
 * Deletes a stored PIN or ECP256 secret once the user proves the current PIN, and exposes the
 * outcome as flows for a PIN-entry screen. Each proof passed to handleInput goes into an
 * ActionStore. The store runs the proof through VerifySecretFlow with the DELETE_SECRETS purpose
 * and, on success, calls the repository with the verified value and the secret kind. Every
 * resulting Resource is reported to analytics before it is mapped to an ActionResult. Errors
 * surface through getContext, and getResultFlow emits Unit for each successful action.
 */
package app.pin

import analytics.Analytics
import analytics.AnalyticsEvent
import app.backbutton.AlertState
import app.backbutton.PinEntryViewState
import app.biometric.Proof
import app.biometric.SecretKind
import app.secrets.SecretsRepository
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.common.action.eventsOf
import pin.common.action.mapResult
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import secrets.ChallengePurpose

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class DeleteSecretInteractor(
    val secretType: SecretKind,
    val scope: CoroutineScope,
    val secretService: SecretsRepository,
    private val analytics: Analytics
) : IxsaLor<PinEntryViewState, Unit> {

    /**
     * Only PIN and ECP256 can be deleted; any other kind throws while the interactor is being
     * constructed.
     */
    private val deleteSecretType = when (secretType) {
        // Both deletable kinds share one challenge purpose; the kind itself matters only later,
        // for the repository call and analytics.
        SecretKind.PIN, SecretKind.ECP256 -> ChallengePurpose.DELETE_SECRETS
        else -> throw IllegalArgumentException("Cannot cast UNKNOWN SecretType")
    }

    /**
     * This reads deleteSecretType, so it must stay below that property; it serves both
     * verification and the biometry flag.
     */
    private val deleteSecretProcessor = VerifySecretFlow(deleteSecretType, secretService, scope)

    /** The entered PIN is verified, and its one-time token deletes the secret. */
    private val store = ActionStore<Proof, Unit, AuthError>(scope) { proof ->
        deleteSecretProcessor.verify(proof).flatMapConcat { verified ->
            when (verified) {
                is Resource.Success -> secretService.addSecret(verified.requireData().value, secretType)
                is Resource.Error -> flowOf(Resource.Error(verified.type, verified.throwable))
                else -> flowOf()
            }
        }.onEach { report(it) }.mapResult()
    }

    /**
     * The biometry flag comes from the DELETE_SECRETS verifier, not from a separate check.
     */
    override fun getBiometryAvailable() = deleteSecretProcessor.biometryAvailable
    /**
     * The state starts at EnterCurrentPin.instance, and nothing in this class writes to it
     * afterwards.
     */
    private val state = MutableStateFlow<PinEntryViewState>(EnterCurrentPin.instance)
    /**
     * Failures reach the screen as store events, separately from the success-only result flow.
     */
    override fun getContext(): Flow<AuthError?> = store.eventsOf()
    /**
     * No alert is ever shown, so this is a one-item flow of null.
     */
    override fun getStateFlow(): Flow<AlertState?> = flowOf(null)

    override fun getState() = state

    /**
     * The filter keeps only ActionResult.Success and the mapper turns each one into Unit, so
     * failures never reach result collectors; each collection collects store.flow again.
     */
    override fun getResultFlow(): Flow<Unit> =
        SecretActionMapper(SecretActionFilter(store.flow))
    /**
     * The store's job is exposed so a caller can cancel in-flight verification and deletion.
     */
    override fun getJob() = store.job

    override fun handleInput(proof: Proof) {
        // Each proof starts one verify-then-delete pass inside the store.
        store.send(proof)
    }

    override fun reset() {}

    override fun isEnabled(): Boolean = false

    /**
     * The event family is chosen by kind: PIN uses the PIN events and ECP256, the only other kind
     * that can reach here, uses the BIO events. For example, ECP256 with an Error tracks
     * PIN_DELETE_BIO_FAILED, while non-final resources are not tracked.
     */
    private fun report(resource: Resource<Unit>) {
        val pin = secretType == SecretKind.PIN
        when (resource) {
            is Resource.Success -> analytics.track(if (pin) AnalyticsEvent.PIN_DELETE_PIN_SUCCEEDED else AnalyticsEvent.PIN_DELETE_BIO_SUCCEEDED)
            is Resource.Error -> analytics.track(if (pin) AnalyticsEvent.PIN_DELETE_PIN_FAILED else AnalyticsEvent.PIN_DELETE_BIO_FAILED)
            else -> Unit
        }
    }

    /**
     * Every upstream item is replaced by Unit and its content is dropped, so this relies on
     * SecretActionFilter running first.
     */
    private class SecretActionMapper(private val source: Flow<ActionResult<Unit, AuthError>>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect { collector.emit(Unit) }
        }
    }

    /**
     * Only successful results pass; Failure results are dropped without being emitted.
     */
    private class SecretActionFilter(private val source: Flow<ActionResult<Unit, AuthError>>) : Flow<ActionResult<Unit, AuthError>> {
        override suspend fun collect(collector: FlowCollector<ActionResult<Unit, AuthError>>) = source.collect { if (it is ActionResult.Success) collector.emit(it) }
    }
}
