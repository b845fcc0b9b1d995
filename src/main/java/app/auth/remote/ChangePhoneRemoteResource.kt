/*
 * Confirms a phone change with a one-time code, then writes the given names onto the cached user
 * payload, reporting through a flow collector. The collector sees Loading first, then exactly one
 * Success or Error. Remote failures are logged and mapped in an inner catch before the outer catch
 * turns them into a resource.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.login.VerifyPhoneOtpLoginRequest
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class ChangePhoneRemoteResource(
    private val repository: AuthRemoteClient,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val otpCode: String,
    private val sessionId: String
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Unit?>>) {
        collector.emit(Resource.Loading(null))
        val result: Resource<Unit?> = try {
            val apiCall = repository.apiCall
            try {
                repository.tokenStore.confirmPhoneUpdate(
                    VerifyPhoneOtpLoginRequest(phone, otpCode, sessionId, null)
                )
            } catch (e: Throwable) {
                // Failures of the remote call are logged and mapped to the API error type
                AppLogger.logError(e)
                throw apiCall.mapError(e, apiCall.errorParser.parserFor(ApiError.InitiateLoginError::class.java))
            }

            val user = repository.authService.getPayload()
            // A null payload stays null; otherwise only firstName and lastName change. A failure
            // here is not logged and becomes Error with null data.
            repository.authService.setPayload(user?.copy(firstName = firstName, lastName = lastName))
            Resource.Success(Unit)
        } catch (e: Throwable) {
            if (e is Resource.ResourceException) e.toResource() else Resource.Error(null, e)
        }
        collector.emit(result)
    }
}
