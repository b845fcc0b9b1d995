/*
 * Works like the details call but for payment options keyed by one options id: a cold flow that
 * emits Loading(null), then exactly one Success holding the converted options or one Error.
 */
package app.payment.model2

import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.payments.PaymentsV1OptionsRequest
import fi.velriria.mobile.data.payments.PaymentsV1OptionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import domain.resource.Resource
import timber.log.Timber

fun getOptions(h: PaymentsRepositoryImpl, optionsId: Long): Flow<Resource<PaymentOptions>> = flow {
    emit(Resource.Loading(null))
    val res: Resource<PaymentOptions> = try {
        val apiCall = h.apiCall
        // Failures of the request itself are logged and mapped to an API error
        val paymentsDto: PaymentsV1OptionsResponse = try {
            // The second request field is always sent as null.
            val response = h.paymentsApi.getOptions(PaymentsV1OptionsRequest(optionsId, null))
            apiCall.unwrap(response)
        } catch (e: Throwable) {
            Timber.d(e)
            throw apiCall.toException(e, apiCall.errorParser.parse(ApiError.NoResponseClientError::class.java))
        }

        Resource.Success(paymentsDto.toDomain())
    } catch (e: Throwable) {
        // A throwable that is a Resource.ErrorFactory builds its own result through create(); any
        // other one is wrapped as Resource.Error.
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }
    emit(res)
}
