/*
 * Turns a Resource and an ErrorState, both read by position from a shared LinkedHashMap of
 * received-flag and value pairs, into the error state to show. Each call stores its own value and
 * then emits. If the resource is an error, its AuthError is mapped. Payment errors become a
 * PaymentFailureReason, a missing site becomes SiteStatus.SITE_NOT_FOUND, errors on QR-code
 * requests become an ErrorTypes value, and everything else goes through ErrorInfo.fromAuthError.
 * It never waits for the other sources.
 */
package app.payment.lambdas;

import app.errors.ErrorInfo;
import app.errors.ErrorState;
import app.errors.PaymentFailureReason;
import app.errors.SiteStatus;
import app.payment.errors.ErrorTypes;
import app.payment6.BenefitUiMappersKt;
import app.payment6.PaymentRequest;
import domain.resource.AuthError;
import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import domain.resource.PaymentError;

public final class PaymentErrorMapper implements Function1 {
    public final LinkedHashMap results;
    public final l7.h0_2 resultKey;
    public final l7.k0_2 output;
    /**
     * Read only to find the kind of the current payment request when the error is mapped.
     */
    public final PaymentAgreementChecks paymentController;

    public PaymentErrorMapper(LinkedHashMap linkedHashMap, l7.h0_2 source, l7.k0_2 outputSink, PaymentAgreementChecks paymentAgreementChecks) {
        this.results = linkedHashMap;
        this.resultKey = source;
        this.output = outputSink;
        this.paymentController = paymentAgreementChecks;
    }

    @Override
    public final Object invoke(Object obj) {
        LinkedHashMap linkedHashMap = this.results;
        linkedHashMap.put(this.resultKey, new Pair(Boolean.TRUE, obj));
        Collection<Pair> values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<Pair> iterable = values;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : iterable) {
            arrayList.add(pair.getSecond());
        }
        // Position 0 must be the Resource and position 1 the ErrorState.
        Resource resource = (Resource) arrayList.get(0);
        // The starting result is the second source's value. It is emitted unchanged for any
        // resource that is not Resource.Error, null included.
        Object result = (ErrorState) arrayList.get(1);
        if (resource instanceof Resource.Error) {
            AuthError authError = ((Resource.Error) resource).type;
            if (authError instanceof AuthError.ApiError2.PaymentError) {
                PaymentError paymentError = ((AuthError.ApiError2.PaymentError) authError).paymentError;
                // A payment error without details falls back to the generic PAYMENT_ERROR.
                result = paymentError != null ? BenefitUiMappersKt.toPaymentFailureReason(paymentError) : PaymentFailureReason.PAYMENT_ERROR;
            } else if (authError instanceof AuthError.ApiError2.SiteNotFoundError) {
                result = SiteStatus.SITE_NOT_FOUND;
            } else {
                // The current request from requestState may be null. Null, or any kind other than
                // QR_CODE, takes the ErrorInfo path.
                PaymentRequest paymentRequest = (PaymentRequest) this.paymentController.requestState.d();
                if ((paymentRequest != null ? paymentRequest.kind : null) == PaymentRequest.Kind.QR_CODE) {
                    ErrorTypes.Companion.getClass();
                    Intrinsics.checkNotNullParameter(authError, "errorType");
                    // For QR requests, IncorrectPaymentStatusError gives CANCELLED. The client
                    // generic, offline and server-timeout app errors give NETWORK. Every other
                    // error gives OTHER.
                    if (authError.equals(AuthError.ApiError2.QrCodePaymentError.IncorrectPaymentStatusError.INSTANCE)) {
                        result = ErrorTypes.CANCELLED;
                    } else if (authError.equals(AuthError.AppError.AppClientGenericError.INSTANCE) || authError.equals(AuthError.AppError.AppOfflineError.INSTANCE) || authError.equals(AuthError.AppError.AppServerTimeoutError.INSTANCE)) {
                        result = ErrorTypes.NETWORK;
                    } else {
                        result = ErrorTypes.OTHER;
                    }
                } else {
                    ErrorInfo.Companion.getClass();
                    result = ErrorInfo.Companion.fromAuthError(authError);
                }
            }
        }
        // Called on every invocation, whether the result was mapped or passed through.
        this.output.j(result);
        return Unit.INSTANCE;
    }
}
