/*
 * Turns a stream of challenge loads into one-time-token results for a given proof. Errors pass
 * through, loading states are dropped, and each successful challenge is checked for the option the
 * proof needs before the secret is submitted against that challenge's id.
 */
package pin.interactor

import app.secrets.OneTimeToken
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import app.biometric.Proof

/**
 * Orchestrates the verification process using challenge-based authentication.
 */
class VerifyFlow(
    private val upstream: Flow<Resource<ChallengeResponse>>,
    private val secret: Proof,
    private val factory: VerifySecretFlow
) : Flow<Resource<OneTimeToken>> {
    override suspend fun collect(collector: FlowCollector<Resource<OneTimeToken>>) {
        upstream.collect(VerifyCollector(collector, secret, factory))
    }

    private class VerifyCollector(
        private val downstream: FlowCollector<Resource<OneTimeToken>>,
        private val secret: Proof,
        private val factory: VerifySecretFlow
    ) : FlowCollector<Resource<ChallengeResponse>> {
        override suspend fun emit(value: Resource<ChallengeResponse>) {
            val result: Resource<OneTimeToken>? = when (value) {
                is Resource.Error -> Resource.Error(value.type, value.throwable)
                is Resource.Loading -> null
                is Resource.Success -> {
                    val challenge = value.requireData()
                    // Maps the proof kind to the challenge option it requires, for example a
                    // PinProof needs PIN; any other Proof subtype throws IllegalArgumentException,
                    // which ends the collection.
                    val requiredOption = when (secret) {
                        is Proof.PinProof -> ChallengeOption.PIN
                        is Proof.BiometryProof -> ChallengeOption.ECP256
                        is Proof.DalmeRiaProof -> ChallengeOption.STRONG_AUTH
                        else -> throw IllegalArgumentException("Unknown proof $secret")
                    }
                    // A challenge that lacks the needed option yields a FeatureDisabledError, and
                    // the secret is never sent.
                    if (!challenge.options.contains(requiredOption)) {
                        Timber.d("Secret not supported")
                        Resource.Error(AuthError.ApiError2.SecretError.FeatureDisabledError.INSTANCE)
                    } else {
                        // Submits the secret for this challenge id and takes only the first
                        // result, so each successful challenge gives exactly one token result.
                        VerifySecretFlow2(factory.challengeSource.updateSecret(challenge.challengeId, secret)).first()
                    }
                }
            }
            // A null result stands for a loading state, and nothing is emitted for it.
            result?.let { downstream.emit(it) }
        }
    }
}
