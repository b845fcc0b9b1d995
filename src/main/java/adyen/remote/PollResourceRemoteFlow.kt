/*
 * Performs one poll of a mixed payment by transaction id, emitting Loading and then the unwrapped
 * response as Success, or an Error. pollTransactionFlow repeats it as a single round; failures are
 * logged and converted with the Adyen error type before the outer catch maps them.
 */
package adyen.remote

import app.common2.AdyenResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun FlowCollector<Resource<AdyenResponse>>.pollResourceRemoteFlow(
    remote: AdyenRepositoryImpl,
    remoteContext: AdyenRepositoryImpl,
    transactionId: String
) {
    emit(Resource.Loading(null))

    val result: Resource<AdyenResponse> = try {
        val api = remoteContext.dataApi
        val body = try {
            api.unwrap(remoteContext.service.pollMixedPayment(
                transactionId
            ))
        } catch (e: Throwable) {
            Logger.error(e)
            throw api.toApiException(e, api.errorConverter.convert(ApiError.AdyenError::class.java))
        }
        Resource.Success(body)
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are emitted as such
        if (e is Resource.ResourceException) e.toResource() else Resource.Error(throwable = e)
    }

    emit(result)

}
