/*
 * Verifies the user's challenge answers as a flow body. It emits Loading, posts the answers to the
 * secrets service, and emits the returned token as Success or the failure as an error resource.
 */
package login.verify

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.secrets.VerifyChallengeRequestDto
import kotlinx.coroutines.flow.FlowCollector
import rn0.a_2

class VerifyChallengeCall(private val repository: LoginRepositoryImpl, private val challengeAnswers: ArrayList<String>) :
    suspend (FlowCollector<Resource<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<String>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<String> = try {
            val dataApi = repository.dataApi
            val response = try {
                // phoneNumber is sent as null, so the request carries only the answers list.
                val request = VerifyChallengeRequestDto(phoneNumber = null, answers = challengeAnswers)
                repository.secretsService.verifyChallengeV2(request).body()
            } catch (e: Throwable) {
                a_2.a.d(e)
                // Any throwable from building or sending the request is logged and converted by
                // dataApi.toException with a SecretError from the factory.
                throw dataApi.toException(e, dataApi.errorFactory.create(ApiError.SecretError::class.java))
            }
            // Only the token reaches the collector, and the rest of the response body is dropped.
            Resource.Success(response.token)
        } catch (e: Throwable) {
            // Failures that already carry a resource are emitted as they are
            if (e is Resource.Failure) e.toResource() else Resource.Error(throwable = e)
        }
        collector.emit(result)
    }
}
