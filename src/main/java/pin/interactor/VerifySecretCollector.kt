package pin.interactor

import app.biometric.VerifyChallengeResponse
import app.secrets.OneTimeToken
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class VerifySecretCollector(
    private val downstream: FlowCollector<Outcome<OneTimeToken, AuthError>>,
) : FlowCollector<Resource<VerifyChallengeResponse>> {
    /**
     * Only Success and Error reach downstream. A Loading value emits nothing, so downstream never
     * sees in-progress states.
     */
    override suspend fun emit(value: Resource<VerifyChallengeResponse>) {
        val outcome = when (value) {
            is Resource.Success -> Outcome.Success(OneTimeToken(value.requireData().token))
            is Resource.Error -> Outcome.Failure(value.type)
            // Loading states are not forwarded downstream
            is Resource.Loading -> null
        }
        // Emission suspends until downstream accepts it, so upstream backpressure carries through
        // unchanged.
        outcome?.let { downstream.emit(it) }
    }
}
