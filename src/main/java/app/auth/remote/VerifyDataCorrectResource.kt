/*
 * Runs the remote verify-data-correct call as a flow step: it emits Loading first, then exactly
 * one Success or Error after the returned user is stored.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector

class VerifyDataCorrectResource(
    private val repository: AuthRemoteClient
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Unit>>) {
        val emit = collector::emit
        emit(Resource.Loading(null))

        val handler = repository.storage
        val result: Resource<Unit> = try {
            val user = try {
                repository.tokenStore.verifyDataCorrect().provide().model()
            } catch (t: Throwable) {
                // Log the failure and rethrow it as an API error without a response
                rn0.a_2.a.d(t)
                throw ApiCall.toApiException(
                    handler,
                    t,
                    handler.errorFactory.create(ApiError.NoResponseClientError::class.java)
                )
            }
            // Reached only when the remote call returned a user; a failure here skips Success and
            // goes to the outer catch.
            repository.authService.updateUser(user)
            Resource.Success(Unit)
        } catch (t: Throwable) {
            // An exception that carries its own resource keeps it; any other becomes an Error with
            // no data.
            if (t is Resource.ResourceException) t.toResource() else Resource.Error(null, t)
        }
        emit(result)
    }
}
