/*
 * Requests a phone number change by sending the number and country code, and reports Loading and
 * then one Success or Error to a flow collector. Success carries only Unit and nothing local is
 * updated here; the confirmation with a one-time code is the separate phone-confirm step.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.UpdatePhoneRequest
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class PhoneUpdateRemoteResource(
    private val repository: AuthRemoteClient,
    private val phoneNumber: String,
    private val countryCode: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Unit?>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<Unit?> = try {
            val apiCall = repository.apiCall
            try {
                repository.tokenStore.requestPhoneChange(
                    UpdatePhoneRequest(
                        phoneNumber = phoneNumber,
                        countryCode = countryCode
                    )
                )
            } catch (e: Throwable) {
                // Failures of the remote call are logged and mapped to the API error type
                AppLogger.logError(e)
                // The mapped error is thrown so the outer catch receives it instead of the
                // original throwable.
                throw apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.InitiateLoginError::class.java))
            }
            Resource.Success(Unit)
        } catch (e: Throwable) {
            if (e is Resource.ResourceException) e.toResource() else Resource.Error(null, e)
        }
        collector.emit(result)
    }
}
