/*
 * Wraps a one-time-token collector so it can receive verification results: Success becomes a
 * OneTimeToken from the response token, Error keeps its type and throwable.
 */
package pin.interactor

import app.biometric.VerifyChallengeResponse
import app.secrets.OneTimeToken
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class VerifySecretCollector(
    private val downstream: FlowCollector<Resource<OneTimeToken>>,
) : FlowCollector<Resource<VerifyChallengeResponse>> {
    override suspend fun emit(value: Resource<VerifyChallengeResponse>) {
        val outcome = when (value) {
            is Resource.Success -> Resource.Success(OneTimeToken(value.requireData().token))
            is Resource.Error -> Resource.Error<OneTimeToken>(value.type, value.throwable)
            // Loading states are not forwarded downstream
            is Resource.Loading -> null
        }
        // Null only for Loading, so downstream may receive nothing until a result arrives.
        outcome?.let { downstream.emit(it) }
    }
}
