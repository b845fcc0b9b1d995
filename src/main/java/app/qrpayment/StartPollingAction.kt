/*
 * Polls a QR code payment and turns each result into view model updates. The repository's flow is
 * collected by a PollingResultCollector bound to the view model and resource id. A success applies
 * the session state to the view model. An error is stored in the UI state and then reported,
 * answered with a new code, or retried, and Loading clears the stored error.
 */
package app.qrpayment

import app.payments.model.PaymentSessionState
import domain.resource.Resource
import domain.resource.AuthError.ApiError2.QrCodePaymentError
import domain.resource.AuthError.AppError
import kotlinx.coroutines.flow.FlowCollector
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import logging.AppLogger

internal suspend fun QrCodePaymentViewModel.startPollingAction(resourceId: String) {
    @Suppress("UNCHECKED_CAST")
    (repository.observeCodeWithErrors(resourceId, PaymentErrorTypes.errorTypes) as kotlinx.coroutines.flow.Flow<Resource<PaymentSessionState>>)
        .collect(PollingResultCollector(this, resourceId))
}

private class PollingResultCollector<T>(
    private val viewModel: QrCodePaymentViewModel,
    private val code: String
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        AppLogger.log("handlePollingResource($value, $code)")
        when (value) {
            is Resource.Success -> (value.requireData() as PaymentSessionState)
                .handle { viewModel.onPaymentCompleted(it) }
                .applyTo(viewModel)
            is Resource.Error -> {
                // The error is saved before branching, so it stays in the UI state until a Loading
                // value resets it to null.
                viewModel.uiStateHolder.value = viewModel.uiStateHolder.value.withPollingError(value as Resource.Error<PaymentSessionState>)
                // Expired or failed codes are replaced by a new code with the same expiry. Client,
                // offline and timeout errors retry after restartPollingAction's 30-second delay,
                // and this emit does not return during that delay. Cancellation is only tracked.
                when (val error = value.type) {
                    is QrCodePaymentError.ExpiredQrCodePaymentError,
                    is QrCodePaymentError.FailedQrCodePaymentError -> {
                        viewModel.analyticsTracker.track(
                            AnalyticsEvent.PURCHASE_QR_CODE_STATUS,
                            mapOf(AnalyticsParam.STATUS to error.code)
                        )
                        // A new code is requested for the same payment data
                        viewModel.generateCode(viewModel.paymentData.expiresAt)
                    }
                    is AppError.AppClientGenericError,
                    is AppError.AppOfflineError,
                    is AppError.AppServerTimeoutError -> viewModel.restartPollingAction(code)
                    is QrCodePaymentError.CancelledQrCodePaymentError -> viewModel.analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_STATUS,
                        mapOf(AnalyticsParam.STATUS to error.code)
                    )
                    else -> viewModel.analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_STATUS_FAIL,
                        mapOf(AnalyticsParam.ERROR to error)
                    )
                }
            }
            is Resource.Loading -> viewModel.uiStateHolder.value = viewModel.uiStateHolder.value.withPollingError(null)
        }
    }
}
