/*
 * Holds the suspended state of the service's finalizePayment call: the resumed value and the label
 * that records where that call stopped.
 */
package payment.adyen;

import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService", f = "AdyenDropInPaymentService.kt", l = {203}, m = "finalizePayment")
public final class FinalizePaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final AdyenDropInPaymentService service;

    public FinalizePaymentContinuation(AdyenDropInPaymentService adyenDropInPaymentService, ContinuationImpl continuation) {
        super(continuation);
        this.service = adyenDropInPaymentService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation is passed back into
        // finalizePayment, which resumes with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.service.finalizePayment(this);
    }
}
