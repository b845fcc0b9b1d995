/*
 * Fetches the user's name, email and phone number for prefilling payment data, and emits Loading,
 * then either Success holding the prefill or Error, to a flow collector. Unlike the other
 * resources here the result carries data, and no cached state is read or written.
 */
package app.auth.remote

import domain.resource.Resource
import domain.user.UserPaymentDataPrefill
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class UserPaymentPrefillRemoteResource(
    private val repository: AuthRemoteClient,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<UserPaymentDataPrefill?>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<UserPaymentDataPrefill?> = try {
            val apiCall = repository.apiCall
            val prefill = try {
                // Building the prefill sits inside the inner try, so a failure while reading the
                // body is logged and mapped in the same way as a failed call.
                val dto = repository.dataSource.observeList().body()
                UserPaymentDataPrefill(dto.firstName, dto.lastName, dto.email, dto.phoneNumber)
            } catch (e: Throwable) {
                // Failures of the remote call are logged and mapped to the API error type
                AppLogger.logError(e)
                throw apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.NoResponseClientError::class.java))
            }
            Resource.Success(prefill)
        } catch (e: Throwable) {
            if (e is Resource.ResourceException) e.toResource() else Resource.Error(null, e)
        }
        collector.emit(result)
    }
}
