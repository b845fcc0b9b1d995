/*
 * Records a QR code cancel analytics event, then streams observed results for the request's QR
 * code into a producer channel.
 */
package qrcode

import app.payments.model.CancelQrCodeResponse
import domain.resource.Resource
import kotlinx.coroutines.channels.ProducerScope

internal class CancelQrCodeExecuteLambda(
    private val useCase: QrCodePaymentUseCase,
    private val request: QrCodePaymentUseCase.Params,
) : suspend (ProducerScope<Resource<CancelQrCodeResponse>>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<Resource<CancelQrCodeResponse>>) {
        // Tracked once per invocation, before observation starts.
        useCase.paymentProcessor.track(AnalyticsEvent.PURCHASE_QR_CODE_CANCEL)
        // Forwards every result of the repository flow to the producer channel.
        useCase.paymentRepository.collectWithDefaults {
            // trySend never suspends, so a result is dropped when the channel is full or closed.
            useCase.qrCodeRepository.observeQrCode(request.qrCode).collect { producer.trySend(it) }
        }
    }
}
