/*
 * Polls a QR-code payment session and emits its outcome to the flow collector. Each round fetches
 * the state through the repository's safeRequest wrapper. An ApiException2 is emitted as a
 * resource and ends polling. Completed and confirmation-required states emit a Success and return.
 * Failed, cancelled, expired, unknown and caller-listed states pass an AuthError to the
 * repository's sendRequest and return. Any other state emits Loading and waits one second before
 * fetching again.
 */
package app.payments.model

import domain.resource.AuthError
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiException2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import paymentdetails.PaymentDetails
import qrcode.QrCodePaymentState
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun FlowCollector<Resource<PaymentSessionState>>.pollQrPaymentsFlow(
    repository: QrCodeRepository,
    qrCode: String,
    terminalTypes: List<Class<out QrCodePaymentState>>,
) {
    // Cancellation is checked once per round, so cancelling the collecting coroutine stops polling
    // after the current fetch or delay.
    while (coroutineContext.isActive) {
        val envelope = try {
            repository.apiCall.safeRequest { repository.api.getQrCode(qrCode) }
        } catch (e: ApiException2) {
            emit(e.toResource())
            return
        }
        val state = envelope.get()
        // A state of one of the given types ends polling with an error
        if (state.javaClass in terminalTypes) {
            // This check runs before the when, so a listed type is reported as unexpected even if
            // the when has a branch for that type.
            repository.sendRequest(
                this,
                AuthError.ApiError2.QrCodePaymentError.UnexpectedQrCodeStateError(state))
            return
        }
        when (state) {
            is QrCodePaymentState.CompletedPayment ->
                return emit(Resource.Success(PaymentSessionState.Payment(state.payment)))
            is QrCodePaymentState.ConfirmationRequired -> {
                return emit(
                    Resource.Success(
                        PaymentSessionState.Details(
                            state.details as List<PaymentDetails>,
                            state.site,
                            qrCode)))
            }

            is QrCodePaymentState.FailedPayment -> {
                repository.sendRequest(
                    this,
                    AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError(state.error))
                return
            }
            // CancelledPayment and ExpiredPayment are matched by equality with their INSTANCE
            // values, not by type.
            QrCodePaymentState.CancelledPayment.INSTANCE -> {
                repository.sendRequest(
                    this,
                    AuthError.ApiError2.QrCodePaymentError.CancelledQrCodePaymentError.INSTANCE)
                return
            }
            QrCodePaymentState.ExpiredPayment.INSTANCE -> {
                repository.sendRequest(
                    this,
                    AuthError.ApiError2.QrCodePaymentError.ExpiredQrCodePaymentError.INSTANCE)
                return
            }
            is QrCodePaymentState.UnknownPaymentDetail -> {
                repository.sendRequest(
                    this,
                    AuthError.ApiError2.QrCodePaymentError.UnknownQrCodePaymentError(state.status))
                return
            }
            // These case just keeps polling the state of the session
            else -> {
                emit(Resource.Loading(data = null))
                // Loading is emitted every pending round, so collectors see a repeated Loading
                // value about once a second until a final state arrives.
                delay(1000L)
            }
        }
    }
}

/** Emits the error through QrCodeRepository.sendRequest, suspending while the emit does. */
private suspend fun QrCodeRepository.sendRequest(
    collector: FlowCollector<Resource<PaymentSessionState>>,
    error: AuthError,
) {
    // The raw continuation goes to sendRequest. That call either returns COROUTINE_SUSPENDED and
    // resumes the continuation later, or returns its result at once.
    suspendCoroutineUninterceptedOrReturn<Unit> { QrCodeRepository.sendRequest(this, collector, error, it) }
}
