/*
 * Builds a cold flow that fetches payment details for one details id, optionally narrowed by an
 * amount and a reference. It emits Loading(null), calls the payments API, converts the reply to
 * the domain model and finally emits exactly one Success or Error. Each collection repeats the
 * request.
 */
package app.payment.model2

import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.payments.PaymentsV1DetailsRequest
import fi.velriria.mobile.data.payments.PaymentsV1DetailsResponse
import fi.velriria.mobile.data.payments.dto.AmountDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import db.amount.Amount2
import paymentdetails.PaymentsV1Details
import domain.resource.Resource
import timber.log.Timber

fun getDetails(h: PaymentsRepositoryImpl, detailsId: Long, amount: Amount2?, reference: Long?): Flow<Resource<PaymentsV1Details>> = flow {
    emit(Resource.Loading(null))
    val res: Resource<PaymentsV1Details> = try {
        val apiCall = h.apiCall
        // Failures of the request itself are logged and mapped to an API error
        val paymentsDto: PaymentsV1DetailsResponse = try {
            val response = h.paymentsApi.getDetails(PaymentsV1DetailsRequest(detailsId, null, amount?.let { AmountDto(it.amount, it.currency) }, reference))
            apiCall.unwrap(response)
        } catch (e: Throwable) {
            Timber.d(e)
            throw apiCall.toException(e, apiCall.errorParser.parse(ApiError.NoResponseClientError::class.java))
        }

        Resource.Success(paymentsDto.toDomain())
    } catch (e: Throwable) {
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }
    emit(res)
}
