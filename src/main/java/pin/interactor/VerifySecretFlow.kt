/*
 * Keeps the last loaded challenge and builds flows that load it, verify a secret against it and
 * report whether biometry can be used. resultFlow reuses the cached challenge while valid,
 * otherwise loads one and caches it in resultState. verify clears that cache when it ends, and
 * awaitResult fires a refresh that biometryAvailable listens to.
 */
package pin.interactor

import app.secrets.BiometricKeyManager
import app.secrets.OneTimeToken
import app.secrets.SecretsRepository
import app.security.Availability
import domain.resource.AuthError
import domain.resource.Resource
import org.koin.java.KoinJavaComponent.inject
import secrets.ChallengePurpose
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import app.biometric.Proof

/**
 * Verifies user secrets (PIN, biometry, strong auth) using challenge-response.
 */
class VerifySecretFlow(
    internal val pinStore: ChallengePurpose?,
    val challengeSource: SecretsRepository,
    scope: CoroutineScope
) {
    /**
     * Resolved lazily through Koin on first access, so it must be registered before
     * biometryAvailable first evaluates.
     */
    private val biometryChecker: BiometricKeyManager by inject(BiometricKeyManager::class.java)
    /**
     * Last successful challenge. It is null until one loads, written by ChallengeFlow and reset
     * when verify completes.
     */
    internal val resultState = MutableStateFlow<ChallengeResponse?>(null)
    private val policy: Availability by inject(Availability::class.java)
    /**
     * A replay of 1, seeded in init, gives combine a value at once, so biometryAvailable can emit
     * as soon as a challenge is cached.
     */
    private val events = MutableSharedFlow<Unit>(replay = 1)

    init {
        events.tryEmit(Unit)
    }

    // Re-evaluated whenever the cached challenge changes or a refresh is signalled.
    val biometryAvailable: StateFlow<Boolean> = EcpAvailableFlow(
        SecretFlow(combine(resultState, events) { challenge, _ -> challenge }),
        this
    ).stateIn(scope, SharingStarted.WhileSubscribed(), false)

    fun resultFlow(): Flow<Resource<ChallengeResponse>> {
        val cached = resultState.value
        val store = pinStore
        // The cached challenge is reused while validUntil is still in the future. Without a
        // pinStore it is reused even when expired, because there is nothing to reload with.
        if (cached != null && (cached.validUntil.isAfter(ZonedDateTime.now()) || store == null)) {
            return flowOf(Resource.Success(cached))
        }
        if (store == null) {
            return flowOf(Resource.Error(AuthError.ApiError2.SecretError.SomethingWentWrongError.INSTANCE))
        }
        return ChallengeFlow(challengeSource.deleteConfig(store), this)
    }

    suspend fun awaitResult() {
        resultFlow().collect()
        // Signals after the load finishes, so biometryAvailable re-evaluates even when the cached
        // challenge is unchanged.
        events.emit(Unit)
    }

    fun verify(secret: Proof): Flow<Resource<OneTimeToken>> {
        // onCompletion runs on success, error or cancellation. After each attempt, the next
        // resultFlow call therefore loads a fresh challenge, or fails when pinStore is null.
        return VerifyFlow(resultFlow(), secret, this).onCompletion { resultState.value = null }
    }

    /**
     * Maps load states to [Resource], dropping loading states and caching each received challenge.
     */
    private class ChallengeFlow(
        private val upstream: Flow<Resource<ChallengeResponse>>,
        private val owner: VerifySecretFlow
    ) : Flow<Resource<ChallengeResponse>> {
        override suspend fun collect(collector: FlowCollector<Resource<ChallengeResponse>>) {
            upstream.collect(ChallengeFlowCollector(collector, owner))
        }

        private class ChallengeFlowCollector(
            private val downstream: FlowCollector<Resource<ChallengeResponse>>,
            private val owner: VerifySecretFlow
        ) : FlowCollector<Resource<ChallengeResponse>> {
            override suspend fun emit(value: Resource<ChallengeResponse>) {
                val mapped = when (value) {
                    is Resource.Error -> Resource.Error(value.type, value.throwable)
                    is Resource.Loading -> null
                    is Resource.Success -> {
                        // The cache is written before the downstream emit, so it stays set even if
                        // the collector then fails.
                        owner.resultState.value = value.requireData()
                        Resource.Success(value.requireData())
                    }
                }
                mapped?.let { downstream.emit(it) }
            }
        }
    }

    /**
     * Filters null challenge responses.
     */
    private class SecretFlow(
        private val upstream: Flow<ChallengeResponse?>
    ) : Flow<ChallengeResponse> {
        override suspend fun collect(collector: FlowCollector<ChallengeResponse>) {
            upstream.collect { value ->
                if (value != null) {
                    // Nulls are dropped, so after verify clears the cache biometryAvailable keeps
                    // its last value.
                    collector.emit(value)
                }
            }
        }
    }


    /**
     * Maps challenge response to boolean indicating biometry availability.
     */
    private class EcpAvailableFlow(
        private val upstream: Flow<ChallengeResponse>,
        private val owner: VerifySecretFlow
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect { challenge ->
                val available = challenge.options.contains(ChallengeOption.ECP256) &&
                    owner.policy.isAvailable() &&
                    owner.biometryChecker.isKeyValid()
                // True only if the challenge offers ECP256, the policy reports availability and
                // the biometric key is still valid.
                collector.emit(available)
            }
        }
    }
}
