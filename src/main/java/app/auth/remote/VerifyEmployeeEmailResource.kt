/*
 * Verifies the employee email as personal through the remote client, emitting Loading and then one
 * final Success or Error once the returned user is saved.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector

class VerifyEmployeeEmailResource(private val repository: AuthRemoteClient) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        val emit = collector::emit
        emit(Resource.Loading(null))
        val handler = repository.storage
        val result: Resource<Unit> = try {
            val user = try {
                repository.tokenStore.verifyEmployeeEmailAsPersonal().provide().model()
            } catch (t: Throwable) {
                // Log the failure and rethrow it as an API error without a response
                rn0.a_2.a.d(t)
                // Every failure of the remote call is rethrown as an API exception built with a
                // no-response client error, so the outer catch receives one uniform form.
                throw ApiCall.toApiException(
                    handler,
                    t,
                    handler.errorFactory.create(ApiError.NoResponseClientError::class.java)
                )
            }
            // A failure while saving the user also ends in the outer catch instead of escaping the
            // call.
            repository.authService.updateUser(user)
            Resource.Success(Unit)
        } catch (t: Throwable) {
            if (t is Resource.ResourceException) t.toResource() else Resource.Error(null, t)
        }
        emit(result)
    }
}
