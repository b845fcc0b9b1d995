/*
 * Runs one challenge verification round trip and reports it to a collector as Loading, then a
 * single Success or Error built from the outcome.
 */
package app.secrets

import app.biometric.Proof
import app.biometric.VerifyChallengeResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import fi.velriria.mobile.data.secrets.VerifyChallengeRequestDto
import fi.velriria.mobile.data.secrets.VerifyChallengeResponseDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class VerifyRemoteResource(
    private val repository: SecretsRepositoryImpl, private val challenge: String, private val request: Proof
) {
    suspend fun collectTo(collector: FlowCollector<Resource<VerifyChallengeResponse>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            val apiCall = repository.apiCall
            try {
                // Signing the challenge is inside the inner try, so a signing failure is logged
                // and wrapped the same way as a service failure.
                val dto = VerifyChallengeRequestDto(
                    challenge, listOf(repository.signChallenge(request, challenge))
                )
                repository.service.verifyChallenge(dto).response.let { provider ->
                    val success = provider as VerifyChallengeResponseDto
                    Resource.Success(VerifyChallengeResponse(success.token))
                }
            } catch (exception: Throwable) {
                Timber.d(exception)
                // The wrapped error is rethrown so that the outer catch turns it into a Resource
                // value.
                throw ApiCall.wrapError(apiCall, exception, repository.secretErrors)
            }
        } catch (exception: Throwable) {
            // A throwable that is a Resource.ErrorFactory builds its own Resource, and any other
            // becomes a generic Resource.Error.
            if (exception is Resource.ErrorFactory) exception.create() else Resource.Error(throwable = exception)
        }
        collector.emit(result)
    }
}
