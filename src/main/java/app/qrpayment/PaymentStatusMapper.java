package app.qrpayment;

import app.payment6.BenefitUiMappersKt;
import app.errorui.ErrorInfo;
import app.errorui.ErrorMessage;
import app.payments.model.PaymentSessionState;

import domain.resource.AuthError;
import domain.resource.Resource;

import ph0.k_2;

public final class PaymentStatusMapper {
    /**
     * pollingError must be non-null because its type is read directly. A failed payment maps to
     * its details code whatever isRetryable is.
     */
    public static final ErrorMessage buildStatus(Resource.Error<? extends PaymentSessionState> pollingError, boolean isRetryable) {
        KeepPollingStatus currentStatus = new KeepPollingStatus();
        AuthError apiErrorType = pollingError.type;
        if (apiErrorType instanceof AuthError.ApiError.QrCodePaymentError.FailedQrCodePaymentError) {
            AuthError.ApiError.QrCodePaymentError.FailedQrCodePaymentError error = (AuthError.ApiError.QrCodePaymentError.FailedQrCodePaymentError) apiErrorType;
            return BenefitUiMappersKt.toPaymentFailureDetails(error.detailsErrorCode);
        } else {
            // Connection problems show a keep-polling message instead of a final error
            if (isRetryable && ((apiErrorType instanceof AuthError.AppError.AppOfflineError) || (apiErrorType instanceof AuthError.AppError.AppServerTimeoutError) || (apiErrorType instanceof AuthError.AppError.AppClientGenericError))) {
                return currentStatus;
            } else {
                ErrorInfo.instance.getClass();
                return ErrorInfo.Companion.fromError(apiErrorType);
            }
        }
    }

    /**
     * Null errors, connection errors and failed payments never show the bubble; every other error
     * type does. Connection errors and failed payments are the same types buildStatus handles
     * apart.
     */
    public static final boolean shouldShowBubble(Resource.Error<? extends PaymentSessionState> pollingError) {
        AuthError authError = pollingError != null ? pollingError.type : null;
        if (k_2.c(authError, null)) {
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
        return !(authError instanceof AuthError.ApiError.QrCodePaymentError.FailedQrCodePaymentError);
    }
}
