/*
 * Fetches payment methods for the given command path and emits Loading, then one Success or Error.
 * requireBody extracts the body from the service response. Any failure there is logged and
 * converted with the no-response client error type, and the outer catch then maps it to a
 * resource.
 */
package adyen.remote

import app.common2.AdyenResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun FlowCollector<Resource<AdyenResponse>>.paymentMethodsRemoteFlow(
    remote: AdyenRepositoryImpl,
    remoteContext: AdyenRepositoryImpl,
    path: String
) {
    emit(Resource.Loading(null))

    val result: Resource<AdyenResponse> = try {
        val api = remoteContext.dataApi
        val body = try {
            api.requireBody(
                remoteContext.service.getPaymentMethods(
                    command = path
                )
            )
        } catch (e: Throwable) {
            Logger.error(e)
            throw api.toApiException(e, api.errorConverter.convert(ApiError.NoResponseClientError::class.java))
        }
        // Reached only when requireBody returned without throwing.
        Resource.Success(body)
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are emitted as such
        if (e is Resource.ResourceException) e.toResource() else Resource.Error(throwable = e)
    }

    emit(result)

}
