package pin.interactor

import app.secrets.BiometricKeyManager
import app.secrets.OneTimeToken
import app.secrets.PinStore
import app.secrets.SecretsRepository
import app.security.Availability
import di.Injection
import domain.resource.AppError
import domain.resource.LoadState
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
import pin.model.ChallengeOption
import app.biometric.ChallengeResponse
import app.biometric.Proof

/**
 * Verifies user secrets (PIN, biometry, strong auth) using challenge-response.
 */
class VerifySecretFlow(
    private val pinStore: PinStore?,
    val challengeSource: SecretsRepository,
    scope: CoroutineScope
) {
    private val biometryChecker: BiometricKeyManager by Injection.inject(BiometricKeyManager::class.java)
    private val resultState = MutableStateFlow<ChallengeResponse?>(null)
    private val policy: Availability by Injection.inject(Availability::class.java)
    /**
     * Replay of one lets combine start from the initial signal without waiting for awaitResult.
     */
    private val events = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Succeeds without subscribers because the value goes into the replay cache.
        events.tryEmit(Unit)
    }

    // Re-evaluated whenever the cached challenge changes or a refresh is signalled.
    val biometryAvailable: StateFlow<Boolean> = EcpAvailableFlow(
        SecretFlow(combine(resultState, events) { challenge, _ -> challenge }),
        this
    ).stateIn(scope, SharingStarted.WhileSubscribed(), false)

    fun resultFlow(): Flow<Resource<ChallengeResponse, AppError>> {
        val cached = resultState.value
        val store = pinStore
        // An expired challenge is still served when there is no store, since it cannot be
        // refreshed.
        if (cached != null && (cached.validUntil.isAfter(ZonedDateTime.now()) || store == null)) {
            return flowOf(Resource.Success(cached))
        }
        // No store and no cached challenge leaves nothing to load from.
        if (store == null) {
            return flowOf(Resource.Error(AppError.Domain.SecretError.SomethingWentWrongError))
        }
        // Each collection loads a new challenge and caches every successful one.
        return ChallengeFlow(challengeSource.getDataStore(store), this)
    }

    suspend fun awaitResult() {
        // Collected only for the caching side effect; the results are discarded.
        resultFlow().collect()
        // Forces biometryAvailable to re-evaluate even if the cached challenge is the same as
        // before.
        events.emit(Unit)
    }

    fun verify(secret: Proof): Flow<Resource<OneTimeToken, AppError>> {
        // The cache is checked when verify is called, not when collected. Clearing it on any
        // completion, including error or cancellation, limits each challenge to one attempt.
        return VerifyFlow(resultFlow(), secret, this).onCompletion { resultState.value = null }
    }

    /**
     * Maps load states to [Resource], dropping loading states and caching each received challenge.
     */
    private class ChallengeFlow(
        private val upstream: Flow<LoadState<ChallengeResponse>>,
        private val owner: VerifySecretFlow
    ) : Flow<Resource<ChallengeResponse, AppError>> {
        override suspend fun collect(collector: FlowCollector<Resource<ChallengeResponse, AppError>>) {
            upstream.collect(ChallengeFlowCollector(collector, owner))
        }

        private class ChallengeFlowCollector(
            private val downstream: FlowCollector<Resource<ChallengeResponse, AppError>>,
            private val owner: VerifySecretFlow
        ) : FlowCollector<LoadState<ChallengeResponse>> {
            override suspend fun emit(value: LoadState<ChallengeResponse>) {
                val mapped = when (value) {
                    is LoadState.Error -> Resource.Error(value.throwable)
                    is LoadState.Loading -> null
                    is LoadState.Success -> {
                        // Cached before emitting, so the downstream already sees it in
                        // resultState.
                        owner.resultState.value = value.requireData()
                        Resource.Success(value.requireData())
                    }
                }
                // Loading states produce nothing downstream.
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
            // Nulls from clearing the cache are dropped, so biometryAvailable keeps its last
            // value.
            upstream.collect { value ->
                if (value != null) {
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
            // Policy and key state are read only when a challenge or refresh arrives. Changes
            // between arrivals are not seen.
            upstream.collect { challenge ->
                val available = challenge.options.contains(ChallengeOption.ECP256) &&
                    owner.policy.hasValue() &&
                    owner.biometryChecker.hasValue()
                collector.emit(available)
            }
        }
    }
}
