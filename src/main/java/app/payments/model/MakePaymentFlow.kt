/*
 * Confirms a QR code payment and then streams its payment status. The confirm call runs first, and
 * if it fails with an ApiException, that exception's resource is emitted and nothing else follows.
 * On success the repository's status flow for the same code is mapped by PaymentStatusFlow and
 * passed through FilterNotNullResourceFlow to the collector.
 */
package app.payments.model

import domain.resource.FilterNotNullResourceFlow
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.qr.code.payments.dto.ConfirmQrCodeResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import logging.AppLogger
import app.payment.model2.Payment

class MakePaymentFlow(
    private val repository: QrCodeRepository,
    private val qrCode: String
) {

    object PaymentDetailsExtractor : (PaymentSessionState) -> Payment? {

        /**
         * Maps a session state to its payment: a Payment state yields its payment, while Details
         * and every other state yield null.
         */
        override fun invoke(event: PaymentSessionState): Payment? {
            return when (event) {
                is PaymentSessionState.Details -> {
                    ScreenEventClasses.eventClasses
                    null
                }
                is PaymentSessionState.Payment -> event.payment
                else -> null
            }
        }

    }

    /**
     * Each collect collects the source again and forwards every item in mapped form.
     */
    internal class PaymentStatusFlow(private val source: Flow<Resource<PaymentSessionState>>) : Flow<Resource<Payment?>> {

        override suspend fun collect(collector: FlowCollector<Resource<Payment?>>) {
            source.collect(MappingCollector(collector))
        }

        private class MappingCollector(
            private val collector: FlowCollector<Resource<Payment?>>
        ) : FlowCollector<Resource<PaymentSessionState>> {

            override suspend fun emit(value: Resource<PaymentSessionState>) {
                // The extractor is applied through the resource's map, so the result keeps the
                // wrapper and only its data is replaced.
                with(value.map(PaymentDetailsExtractor)) {
                    collector.emit(this)
                }
            }

        }
    }

    suspend operator fun invoke(collector: FlowCollector<Resource<Payment>>) {
        try {
            val apiCall = repository.apiCall
            try {
                val dto: ConfirmQrCodeResponseDto = repository.api.confirmQrCode(qrCode).response
            } catch (throwable: Throwable) {
                AppLogger.d(throwable)
                // The error is resolved as QrCodePaymentError before rethrowing, and the outer
                // catch handles only ApiException.
                throw ApiCall.wrapError(apiCall, throwable, apiCall.errorResolver.resolve(ApiError.QrCodePaymentError::class.java))
            }
        } catch (apiException: ApiException) {
            // Any other throwable is not caught here and propagates to the caller.
            return collector.emit(apiException.create())
        }
        val statusFlow = repository.observeCodeWithErrors(qrCode, ScreenEventClasses.eventClasses) as Flow<Resource<PaymentSessionState>>
        // All items from the wrapped flow are forwarded with emitAll, so this call suspends until
        // the status flow ends.
        with(FilterNotNullResourceFlow(PaymentStatusFlow(statusFlow) as Flow<Resource<Payment>>)) {
            collector.emitAll(this)
        }
    }

}
