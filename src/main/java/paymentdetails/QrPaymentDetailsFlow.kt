/*
 * Turns the QR-backed session flow into a flow of payment details by mapping the data of each
 * emitted resource through the details mapper, with collection handed to the source.
 */
package paymentdetails

import app.payments.model.PaymentSessionState
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QrPaymentDetailsFlow(
    private val source: QrDetailsFlow,
) : Flow<Resource<PaymentsV1Details>> {

    override suspend fun collect(collector: FlowCollector<Resource<PaymentsV1Details>>) {
        source.collect(QrPaymentDetailsCollector(collector))
    }

    inner class QrPaymentDetailsCollector(
        private val collector: FlowCollector<Resource<PaymentsV1Details>>,
    ) : FlowCollector<Resource<PaymentSessionState>> {

        override suspend fun emit(value: Resource<PaymentSessionState>) {
            // Each incoming value produces exactly one forwarded value, in the order received.
            @Suppress("UNCHECKED_CAST")
            collector.emit(value.map { PaymentDetailsMapper.INSTANCE.invoke(it) } as Resource<PaymentsV1Details>)
        }
    }
}
