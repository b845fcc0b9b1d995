/*
 * Wraps a flow of payment results so that each resource is reported to the agreement-check view
 * and then passed downstream unchanged. Collecting the outer flow collects the upstream through a
 * private collector. Success hands its data to onPaymentCompleted, error calls onPaymentFailed,
 * and any other state is only logged at debug level.
 */
package app.payment.lambdas

import domain.resource.Resource
import fi.velriria.mobile.payment.PaymentAgreementChecks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import payment.PaymentResult

internal class MakePaymentLiveDataFlow(
    private val upstream: Flow<Resource<PaymentResult>>,
    private val paymentView: PaymentAgreementChecks
) :
    Flow<Resource<PaymentResult>> {

    override suspend fun collect(collector: FlowCollector<Resource<PaymentResult>>) {
        upstream.collect(MakePaymentLiveDataCollector(collector, paymentView))
    }

    private class MakePaymentLiveDataCollector(
        private val downstream: FlowCollector<Resource<PaymentResult>>,
        private val paymentView: PaymentAgreementChecks
    ) : FlowCollector<Resource<PaymentResult>> {

        override suspend fun emit(value: Resource<PaymentResult>) {

            when (value) {
                is Resource.Success -> {
                    AppLogger.info("Payment completed, $value")
                    paymentView.onPaymentCompleted(value.data)
                }

                is Resource.Error -> {
                    AppLogger.info("Payment failed, $value")
                    paymentView.onPaymentFailed()
                }

                else -> {
                    AppLogger.debug("Payment is loading, $value")
                }
            }

            // Every state, loading included, is forwarded after the view callback, so downstream
            // sees the same values in the same order.
            downstream.emit(value)
        }
    }
}
