/*
 * Asks the server to change the user's email and reports the outcome to a flow collector as
 * Loading followed by one Success or Error. Failures from the call are logged and mapped with the
 * same error parser type as the phone change calls, then converted to a resource.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.UpdateEmailRequest
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class EmailUpdateRemoteResource(
    private val repository: AuthRemoteClient,
    private val email: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit?>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<Unit?> = try {
            val apiCall = repository.apiCall
            try {
                repository.tokenStore.requestEmailChange(
                    UpdateEmailRequest(email = email)
                )
            } catch (e: Throwable) {
                // Failures of the remote call are logged and mapped to the API error type
                AppLogger.logError(e)
                throw apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.InitiateLoginError::class.java))
            }
            Resource.Success(Unit)
        } catch (e: Throwable) {
            // A mapped error that is a ResourceException keeps its own resource form; any other
            // throwable becomes Error with null data.
            if (e is Resource.ResourceException) e.toResource() else Resource.Error(null, e)
        }
        collector.emit(result)
    }
}
