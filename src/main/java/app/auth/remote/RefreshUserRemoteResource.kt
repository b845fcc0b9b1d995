/*
 * Reloads the current user from the server and replaces the cached payload with the result,
 * reporting Loading and then one Success or Error to a flow collector. Failures of the call or of
 * unwrapping are logged and mapped with the no-response error parser, and the payload changes only
 * after a successful fetch.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class RefreshUserRemoteResource(
    private val repository: AuthRemoteClient,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit?>>) {
        val stateMachine = repository.authService
        collector.emit(Resource.Loading(null))
        val result: Resource<Unit?> = try {
            val apiCall = repository.apiCall
            val userDto = try {
                apiCall.unwrap(repository.dataSource.observeStatus())
            } catch (e: Throwable) {
                // Failures of the remote call are logged and mapped to the API error type
                AppLogger.logError(e)
                throw apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.NoResponseClientError::class.java))
            }
            stateMachine.setPayload(userDto.toModel())
            // Logs the payload read back after the write, not the DTO itself.
            AppLogger.log("User refreshed:%s", stateMachine.getPayload())
            Resource.Success(Unit)
        } catch (e: Throwable) {
            if (e is Resource.ResourceException) e.toResource() else Resource.Error(null, e)
        }
        collector.emit(result)
    }
}
