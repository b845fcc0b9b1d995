package pin.interactor

import app.secrets.OneTimeToken
import domain.resource.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import logging.Logger
import pin.model.ChallengeOption
import app.biometric.ChallengeResponse
import app.biometric.Proof

/**
 * Orchestrates the verification process using challenge-based authentication.
 */
class VerifyFlow(
    private val upstream: Flow<Resource<ChallengeResponse, AppError>>,
    private val secret: Proof,
    private val factory: VerifySecretFlow
) : Flow<Resource<OneTimeToken, AppError>> {
    override suspend fun collect(collector: FlowCollector<Resource<OneTimeToken, AppError>>) {
        // Each challenge emitted upstream triggers one verification attempt.
        upstream.collect(VerifyCollector(collector, secret, factory))
    }

    private class VerifyCollector(
        private val downstream: FlowCollector<Resource<OneTimeToken, AppError>>,
        private val secret: Proof,
        private val factory: VerifySecretFlow
    ) : FlowCollector<Resource<ChallengeResponse, AppError>> {
        override suspend fun emit(value: Resource<ChallengeResponse, AppError>) {
            // Challenge errors are forwarded as they are, without a verify call.
            val result: Resource<OneTimeToken, AppError>? = when (value) {
                is Resource.Error -> value
                is Resource.Success -> {
                    val challenge = value.data
                    // The proof type decides which option the challenge must offer.
                    val requiredOption = when (secret) {
                        is Proof.PinProof -> ChallengeOption.PIN
                        is Proof.BiometryProof -> ChallengeOption.ECP256
                        is Proof.DalmeRiaProof -> ChallengeOption.STRONG_AUTH
                    }
                    // An unsupported secret is rejected before anything is sent to the repository.
                    if (!challenge.options.contains(requiredOption)) {
                        Logger.log("Secret not supported")
                        Resource.Error(AppError.Domain.SecretError.FeatureDisabledError)
                    } else {
                        // Only the first verification result is used. first throws
                        // NoSuchElementException if that flow completes empty.
                        OneTimeTokenFlow(factory.challengeSource.verify(challenge.id, secret)).first()
                    }
                }
            }
            result?.let { downstream.emit(it) }
        }
    }
}
