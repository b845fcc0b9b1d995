/*
 * Submits a payment for a given amount as a cold flow. It emits Loading(null), posts one request,
 * converts the returned payment to the domain type and emits one Success, or one Error if anything
 * throws. Request and conversion failures are logged and rethrown through toException with the
 * payment client error type.
 */
package app.payment.model2

import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.payments.PaymentsV1PaymentRequest
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.AmountDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import location.Coordinates
import db.amount.Amount2
import db.amount.VatClass
import domain.resource.Resource
import timber.log.Timber

fun makePayment(h: PaymentsRepositoryImpl, amount: Amount2?, term: VatClass?, coordinates: Coordinates?, paymentId: Long, referenceId: Long?, accountId: Long?): Flow<Resource<Payment>> = flow {
    emit(Resource.Loading(null))
    val res: Resource<Payment> = try {
        val apiCall = h.apiCall
        // Failures of the request itself are logged and mapped to a payment error
        val payment = try {
            // A null amount, term or coordinates leaves that field null. An amount of 10 in EUR is
            // sent as AmountDto(10, EUR), and coordinates become LocationDto(latitude, longitude).
            // The last field is always true.
            val response = h.paymentsApi.makePayment(
                PaymentsV1PaymentRequest(
                    paymentId,
                    referenceId,
                    amount?.let { AmountDto(it.amount, it.currency) },
                    accountId,
                    term?.id,
                    coordinates?.let { LocationDto(it.latitude, it.longitude) },
                    true
                )
            )
            val paymentDto = response.response
            paymentDto.toDomainPayment()
        } catch (e: Throwable) {
            Timber.d(e)
            throw apiCall.toException(e, apiCall.errorParser.parse(ApiError.PaymentClientError::class.java))
        }
        Resource.Success(payment)
    } catch (e: Throwable) {
        if (e is Resource.ErrorFactory) e.create() else Resource.Error(throwable = e)
    }
    emit(res)
}
