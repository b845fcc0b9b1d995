/*
 * Submits payment details and emits Loading, then the unwrapped response as Success, or an Error.
 * The request and the response both use the payment DTO aliased as AdyenResponse. Failures are
 * logged at debug level through Timber and converted with the Adyen error type. The outer catch
 * maps them to a resource.
 */
package adyen.remote

import app.common2.AdyenPaymentDto as AdyenResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<Resource<AdyenResponse>>.providePaymentDetailsRemoteFlow(
    remote: AdyenRepositoryImpl,
    remoteContext: AdyenRepositoryImpl,
    providerRequest: AdyenResponse
    ) {
    emit(Resource.Loading(null))

    val result: Resource<AdyenResponse> = try {
        val api = remoteContext.dataApi
        val body = try {
            api.unwrap(remoteContext.service.submitPaymentDetails(
                providerRequest
            ))
        } catch (e: Throwable) {
            Timber.d(e)
            throw api.toApiException(e, api.errorConverter.convert(ApiError.AdyenError::class.java))
        }
        Resource.Success(body)
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are emitted as such
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }

    emit(result)

}
