/*
 * Runs one payment attempt as a resource stream: Loading first, then a single Success holding the
 * payment response and id, or an Error. A request failure is logged and rethrown as an API
 * exception built with the Adyen error type.
 */
package adyen.remote

import adyen.model.PaymentResult
import app.payment3.AdyenPaymentBuilder
import domain.resource.Resource
import fi.velriria.mobile.data.adyen.dto.payment.request.AdyenPaymentRequestDto
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun FlowCollector<Resource<PaymentResult>>.makePaymentRemoteFlow(
    remote: AdyenRepositoryImpl,
    paymentRequest: AdyenPaymentBuilder
) {
    // Collectors see Loading before the request starts, even when it fails at once.
    emit(Resource.Loading(null))

    val result: Resource<PaymentResult> = try {
        val api = remote.dataApi
        val response = try {
            remote.service.makePayment(
                AdyenPaymentRequestDto.create(
                    paymentRequest
                )
            ).body()
        } catch (e: Throwable) {
            Logger.error(e)
            // The outer catch turns this rethrown exception into an error resource, so the flow
            // completes normally instead of throwing to the collector.
            throw api.toApiException(e, api.errorConverter.convert(ApiError.AdyenError::class.java))
        }
        Resource.Success(
            PaymentResult(
                response.paymentResponse,
                response.paymentId
            )
        )
    } catch (e: Throwable) {
        // Exceptions that already carry a resource are emitted as such
        if (e is Resource.ResourceException) e.toResource() else Resource.Error(throwable = e)
    }

    emit(result)

}
