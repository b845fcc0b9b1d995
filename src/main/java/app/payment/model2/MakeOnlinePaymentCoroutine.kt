/*
 * Submits an online payment as a cold flow. It emits Loading(null) and sends one request built
 * from the ids, optional VAT class, location, receipt flag, message and extra fields. It then
 * emits a single Success with the domain Payment or an Error. A failure in the request or its
 * conversion is logged and rethrown through toException with the payment client error type.
 */
package app.payment.model2

import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.payments.PaymentsV1OnlinePaymentRequest
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import location.Coordinates
import db.amount.VatClass
import domain.resource.Resource
import timber.log.Timber

fun makeOnlinePayment(h: PaymentsRepositoryImpl, term: VatClass?, coordinates: Coordinates?, extras: Map<String, String?>?, paymentId: Long, referenceId: Long?, accountId: Long?, sendReceipt: Boolean?, message: String?): Flow<Resource<Payment>> = flow {
    emit(Resource.Loading(null))
    val res: Resource<Payment> = try {
        val apiCall = h.apiCall
        // Failures of the request itself are logged and mapped to a payment error
        val payment = try {
            // The third field is null here, where makePayment puts the amount. Extras go through
            // PaymentsRepositoryImpl.copyMap, and a null term or null coordinates leave their
            // fields null.
            val response = h.paymentsApi.makeOnlinePayment(
                PaymentsV1OnlinePaymentRequest(
                    paymentId,
                    referenceId,
                    null,
                    accountId,
                    term?.id,
                    coordinates?.let { LocationDto(it.latitude, it.longitude) },
                    sendReceipt,
                    message,
                    PaymentsRepositoryImpl.copyMap(extras)
                )
            )
            // The envelope's response is read directly here, not through apiCall.unwrap.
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
