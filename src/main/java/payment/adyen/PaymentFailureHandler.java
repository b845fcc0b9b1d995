/*
 * Turns a payment failure into an error result for the Adyen drop-in. It logs the error text and
 * type, then resolves the text against the drop-in service. It packs the message, type and
 * optional detail into an AdyenPaymentError, encodes that as a description string and sends it
 * through the service as a DropInServiceResult.Error. handleFailure is a typed entry point that
 * forwards to invoke.
 */
package payment.adyen;

import com.adyen.checkout.dropin.DropInService;
import com.adyen.checkout.dropin.DropInServiceResult;
import fi.velriria.mobile.payment.DropInResultKt;
import app.view.support.UiTextKt;


import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService;
import fi.velriria.mobile.payment.adyen.AdyenPaymentError;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import text.format.TextSource;

public final class PaymentFailureHandler implements Function3 {

    public final AdyenDropInPaymentService service;

    public PaymentFailureHandler(AdyenDropInPaymentService adyenDropInPaymentService) {
        this.service = adyenDropInPaymentService;
    }

    /** The drop-in service's name for this callback. */
    public final void handleFailure(TextSource errorContent, AdyenPaymentError.Status errorType, String detail) {
        invoke(errorContent, errorType, detail);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextSource textSource = (TextSource) obj;
        AdyenPaymentError.Status errorType = (AdyenPaymentError.Status) obj2;
        // detail may be null, but errorContent and errorType must not be; a null in either fails
        // before anything is logged or sent.
        String str = (String) obj3;
        Intrinsics.checkNotNullParameter(textSource, "errorContent");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        AppLogger.logger.info("Received failure: " + textSource + ", " + errorType);
        DropInService dropInService = this.service;
        String message = UiTextKt.resolveText(textSource, dropInService);
        String errorJson = DropInResultKt.encodeErrorDescription(new AdyenPaymentError(message, errorType, str));
        dropInService.sendResult(new DropInServiceResult.Error(null, errorJson, true));
        return Unit.INSTANCE;
    }
}
