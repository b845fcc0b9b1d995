/*
 * Turns a polling error into the message the payment screen shows and decides whether the balance
 * bubble is visible. Failed-payment errors and three connection error types (offline, server
 * timeout, generic client) get special handling in both methods. Every other error type falls
 * through to ErrorInfo or to showing the bubble.
 */
package app.qrpayment;

import app.payment6.BenefitUiMappersKt;
import errors.ErrorInfo;
import errors.ErrorMessage;
import app.payments.model.PaymentSessionState;

import domain.resource.AuthError;
import domain.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusMapper {
    /**
     * pollingError must be non-null, since its type is read straight away.
     */
    public static final ErrorMessage buildStatus(Resource.Error<? extends PaymentSessionState> pollingError, boolean isRetryable) {
        KeepPollingStatus currentStatus = new KeepPollingStatus();
        AuthError apiErrorType = pollingError.getType();
        if (apiErrorType instanceof AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError) {
            AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError error = (AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError) apiErrorType;
            // A failed payment is described by its detailsErrorCode through
            // toPaymentFailureDetails, whatever isRetryable is.
            return BenefitUiMappersKt.toPaymentFailureDetails(error.detailsErrorCode);
        } else {
            // Connection problems show a keep-polling message instead of a final error
            if (isRetryable && ((apiErrorType instanceof AuthError.AppError.AppOfflineError) || (apiErrorType instanceof AuthError.AppError.AppServerTimeoutError) || (apiErrorType instanceof AuthError.AppError.AppClientGenericError))) {
                return currentStatus;
            } else {
                ErrorInfo.Companion.getClass();
                // Reached for every other error type, and for connection errors when isRetryable
                // is false.
                return ErrorInfo.Companion.of(apiErrorType);
            }
        }
    }

    public static final boolean shouldShowBubble(Resource.Error<? extends PaymentSessionState> pollingError) {
        AuthError authError = pollingError != null ? pollingError.getType() : null;
        // A missing error, or an error without a type, hides the bubble.
        if (Intrinsics.areEqual(authError, null)) {
            return false;
        }
        if (authError instanceof AuthError.AppError.AppOfflineError) {
            return false;
        }
        if (authError instanceof AuthError.AppError.AppServerTimeoutError) {
            return false;
        }
        if (authError instanceof AuthError.AppError.AppClientGenericError) {
            return false;
        }
        return !(authError instanceof AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError);
    }
}
