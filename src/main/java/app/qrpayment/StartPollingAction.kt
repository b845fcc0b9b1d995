package app.qrpayment

import app.payments.model.PaymentSessionState
import domain.resource.Resource
import domain.resource.ResourceError.ApiError.QrCodePaymentError
import domain.resource.ResourceError.AppError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.logging.AppLogger
import androidx.lifecycle.viewModelScope

/**
 * Suspends until the repository flow completes. Each emission goes through PollingResultCollector.
 */
internal suspend fun QrCodePaymentViewModel.startPollingAction(resourceId: String) {
    repository.observeCodeWithErrors(resourceId, errorTypes = PaymentErrorTypes.errorTypes)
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
                .onCompleted { viewModel.onPaymentCompleted(it) }
                .onPending { viewModel.onPaymentPending(it, code) }
            is Resource.Error -> {
                // The error is stored in UI state before branching, so every error kind reaches
                // the UI. A later Loading emission clears it.
                viewModel.uiState.value = viewModel.uiState.value.withPollingError(value)
                when (val error = value.throwable) {
                    is QrCodePaymentError.ExpiredQrCodePaymentError,
                    is QrCodePaymentError.FailedQrCodePaymentError -> {
                        // Expired and failed codes are tracked with their status message before a
                        // replacement code is requested.
                        viewModel.analyticsTracker.track(
                            AnalyticsEvent.PURCHASE_QR_CODE_STATUS,
                            mapOf(AnalyticsParam.STATUS to error.message)
                        )
                        // A new code is requested for the same payment data
                        viewModel.requestQrCode(viewModel.qrCodePaymentData.request)
                    }
                    is AppError.AppClientGenericError,
                    is AppError.AppOfflineError,
                    is AppError.AppServerTimeoutError -> viewModel.viewModelScope.launch {
                        viewModel.restartPollingAction(code)
                    }
                    is QrCodePaymentError.CancelledQrCodePaymentError -> viewModel.analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_STATUS,
                        mapOf(AnalyticsParam.STATUS to error.message)
                    )
                    else -> viewModel.analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_STATUS_FAIL,
                        mapOf(AnalyticsParam.ERROR to error)
                    )
                }
            }
            is Resource.Loading -> viewModel.uiState.value = viewModel.uiState.value.withPollingError(null)
        }
    }
}
