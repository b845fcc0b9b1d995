/*
 * Wraps a payment-session resource flow so that emissions without usable data are filled with the
 * details read from a QR code. Collection is handed to the source through an inner collector,
 * which may rewrite each value before forwarding it. Values that fail the check pass through
 * unchanged and in order.
 */
package paymentdetails

import app.payments.model.PaymentSessionState
import domain.resource.Resource
import domain.resource.ModuleExtKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QrDetailsFlow(
    private val source: Flow<Resource<PaymentSessionState>>,
    private val details: PaymentDetailsFetcher.Parameters.QRCodePaymentParameters,
) : Flow<Resource<PaymentSessionState>> {

    override suspend fun collect(collector: FlowCollector<Resource<PaymentSessionState>>) {
        source.collect(QrDetailsCollector(collector))
    }

    inner class QrDetailsCollector(
        private val collector: FlowCollector<Resource<PaymentSessionState>>,
    ) : FlowCollector<Resource<PaymentSessionState>> {

        override suspend fun emit(value: Resource<PaymentSessionState>) {
            // Typed as Any? so the when below can test it against Collection and Map.
            val data: Any? = value.data
            // Missing or empty data is replaced with the details taken from the QR code
            @Suppress("NAME_SHADOWING")
            val value = if (ModuleExtKt.isSingleton(value) && when (data) {
                    is Collection<*> -> data.isEmpty()
                    is Map<*, *> -> data.isEmpty()
                    else -> data == null
                }
            ) {
                value.withData(
                    PaymentSessionState.Details(
                        details.initialDetails,
                        details.site,
                        details.qrCode
                    )
                )
            } else {
                value
            }
            collector.emit(value)
        }
    }
}
