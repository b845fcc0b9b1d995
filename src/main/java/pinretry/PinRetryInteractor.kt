/*
 * Enables biometric unlock from a PIN proof. handleInput passes each proof to an ActionStore,
 * whose chain does three things: it verifies the proof for an UPDATE_SECRETS one-time token, makes
 * a device key, and stores the key's public part as a biometry credential with that token. The
 * store tracks the outcome in analytics. Each success comes out of getResultFlow as Unit and each
 * error comes out of getContext. The screen's state stays at EnterCurrentPin, and biometry is
 * reported unavailable.
 */
package pinretry

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.backbutton.AlertState
import app.backbutton.PinEntryViewState
import app.biometric.Credential2
import app.biometric.Proof
import app.compose.SecurityFlow
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pin.common.action.ActionResult
import pin.common.action.ActionStore
import pin.common.action.eventsOf
import pin.common.action.mapResult
import pin.interactor.IxsaLor
import pin.interactor.VerifySecretFlow
import pin.unlock.EnterCurrentPin
import secrets.ChallengePurpose

/**
 * Turns biometric unlock on: the current PIN is verified for a one-time token, a new device key is
 * made, and its public key is stored as the ECP256 secret with that token.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PinRetryInteractor(
    private val source: SecurityFlow.Source,
    private val scope: CoroutineScope,
    private val secretsRepository: SecretsRepository,
    private val keyManager: BiometricKeyManager,
    private val analytics: Analytics,
) : IxsaLor<PinEntryViewState, Unit> {

    /**
     * Proofs are verified for an UPDATE_SECRETS challenge, so the token this yields is the one
     * updateSecrets takes below.
     */
    private val verifySecretFlow = VerifySecretFlow(ChallengePurpose.UPDATE_SECRETS, secretsRepository, scope)

    private val store = ActionStore<Proof, Unit, AuthError>(scope) { proof ->
        verifySecretFlow.verify(proof).flatMapConcat { verified ->
            when (verified) {
                is Resource.Success -> {
                    val publicKey = keyManager.createKey()
                    // A null key means none could be made: the chain ends with
                    // FeatureDisabledError, and the secrets are never sent.
                    if (publicKey == null) {
                        flowOf(Resource.Error(AuthError.ApiError2.SecretError.FeatureDisabledError.INSTANCE))
                    } else {
                        // The verified token's value is sent with a list that holds only the new
                        // biometry credential.
                        secretsRepository.updateSecrets(verified.requireData().value, listOf(Credential2.Biometry(publicKey)))
                    }
                }
                is Resource.Error -> flowOf(Resource.Error(verified.type, verified.throwable))
                else -> flowOf()
            }
        }.onEach {
            val params = mapOf(AnalyticsParam.SOURCE to source.name.lowercase())
            // Only a final Success or Error is tracked, and a verification error that was passed
            // through counts as an Error. Any other Resource state goes by untracked.
            when (it) {
                is Resource.Success -> analytics.track(AnalyticsEvent.PIN_CREATE_BIO_SUCCEEDED, params)
                is Resource.Error -> analytics.track(AnalyticsEvent.PIN_CREATE_BIO_FAILED, params)
                else -> Unit
            }
        }.mapResult()
    }

    /**
     * This state is never changed here: the screen stays on entering the current PIN, and reset
     * does nothing.
     */
    private val state = MutableStateFlow<PinEntryViewState>(EnterCurrentPin.INSTANCE)
    override fun getContext(): Flow<AuthError?> = store.eventsOf()
    override fun getStateFlow(): Flow<AlertState?> = flowOf(null)
    /**
     * Each successful action yields one Unit; failures reach the screen only through getContext.
     */
    override fun getResultFlow(): Flow<Unit> = store.flow.filterIsInstance<ActionResult.Success<Unit>>().map { }
    override fun getBiometryAvailable(): Flow<Boolean> = flowOf(false)
    override fun getJob() = store.job


    override fun getState() = state

    override fun handleInput(proof: Proof) {
        store.send(proof)
    }

    override fun reset() {}

    override fun isEnabled(): Boolean = false
}
