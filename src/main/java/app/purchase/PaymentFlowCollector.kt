/*
 * Observes each payment Resource, mirrors it into the view model, logs it and tracks success or
 * failure analytics, and then forwards it unchanged upstream. A success hands the receipt to
 * onPaymentCompleted. An error turns payment activity off again and disables the payment button.
 */
package app.purchase

import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import paymentdetails.PaymentDetailsContext
import paymentmodel.RemotePaymentData
import paymentsource.PaymentSource
import receipt.PaymentReceipt
import domain.resource.Resource

class PaymentFlowCollector<T>(
    private val upstream: FlowCollector<Resource<*>>,
    private val viewModel: RemotePaymentViewModel,
    private val bubbleSource: PaymentSource.Bubble,
    private val paymentData: RemotePaymentData,
    private val eventSink: PaymentDetailsContext
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val analytics = viewModel.analytics
        // Every emitted T must be a Resource, or this cast throws before any state changes.
        val result = value as Resource<*>
        viewModel.paymentResult.value = result
        // Activity is set on every emission, so an error result below switches it back off
        // straight after.
        viewModel.setPaymentActive(true)
        if (result is Resource.Success) {
            rn0.a_2.a.f("Payment completed, $result")
            analytics.track(
                AnalyticsEvent.PURCHASE_REMOTE_SUCCESS,
                viewModel.analyticsProperties(bubbleSource, paymentData, eventSink)
            )
            // A successful payload that is not a PaymentReceipt makes this cast throw, and
            // upstream never receives the result.
            viewModel.onPaymentCompleted(result.payload() as PaymentReceipt)
        } else if (result is Resource.Error) {
            rn0.a_2.a.f("Payment failed, $result")
            analytics.track(
                AnalyticsEvent.PURCHASE_REMOTE_FAIL,
                viewModel.analyticsProperties(bubbleSource, paymentData, eventSink)
            )
            viewModel.setPaymentActive(false)
            viewModel.paymentButton.setEnabled(false)
        } else {
            rn0.a_2.a.a("Payment is loading, $result")
        }
        // Forwarding comes last, so upstream sees the view model state already updated for this
        // result.
        upstream.emit(result)
    }
}
