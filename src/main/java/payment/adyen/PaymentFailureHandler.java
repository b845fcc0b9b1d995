package payment.adyen;

import app.dropin.callback.DropInServiceBase;
import app.view.support.UiTextKt;

import com.google.android.gms.internal.measurement.o_2;

import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService;
import fi.velriria.mobile.payment.adyen.AdyenPaymentError;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import text.format.TextSource;

/**
 * Failure callback taking the error text, the error type and an optional string. It reports the
 * failure to the drop-in as an error result built from an AdyenPaymentError.
 */
public final class PaymentFailureHandler implements Function3 {

    public final AdyenDropInPaymentService service;

    public PaymentFailureHandler(AdyenDropInPaymentService adyenDropInPaymentService) {
        this.service = adyenDropInPaymentService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextSource textSource = (TextSource) obj;
        AdyenPaymentError.ErrorType errorType = (AdyenPaymentError.ErrorType) obj2;
        // The third argument is not null-checked; a null value is passed into the error unchanged.
        String str = (String) obj3;
        Intrinsics.checkNotNullParameter(textSource, "errorContent");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        AppLogger.logger.info("Received failure: " + textSource + ", " + errorType);
        DropInServiceBase dropInService = this.service;
        // The text source is resolved through the service, so the error carries plain text rather
        // than a text source.
        String message = UiTextKt.resolveText(textSource, dropInService);
        String errorJson = o_2.i(new AdyenPaymentError(message, errorType, str));
        dropInService.sendResult(new com.adyen.checkout.dropin.a_2.b_2(null, errorJson, true));
        return Unit.INSTANCE;
    }
}
