/*
 * Reacts to each Resource emitted while a payment is being finalized and reports the outcome to
 * the drop-in service. b makes a fresh collector that holds the emitted value in state. invoke
 * builds one and runs invokeSuspend at once, so each emission is handled without suspending.
 * Loading values are only logged. An Error is mapped through the service and sent as an error
 * result, and a Success sends the finalize value. Both terminal cases clear the service's
 * paymentData.
 */
package payment.adyen;

import com.google.android.gms.internal.measurement.o_2;

import domain.resource.AuthError;
import domain.resource.Resource;

import fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import payments.FinalizeResult;

import strings.StringConcat;

@DebugMetadata(c = "fi.velriria.mobile.payment.adyen.AdyenDropInPaymentService$finalizePayment$2$1", f = "AdyenDropInPaymentService.kt", l = {}, m = "invokeSuspend")
public final class PaymentStateCollector extends SuspendLambda implements Function2 {
    public Object state;

    public final AdyenDropInPaymentService service;

    public PaymentStateCollector(AdyenDropInPaymentService adyenDropInPaymentService, Continuation<? super PaymentStateCollector> continuation) {
        this.service = adyenDropInPaymentService;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PaymentStateCollector paymentStateCollector = new PaymentStateCollector(this.service, continuation);
        paymentStateCollector.state = obj;
        return paymentStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before state is read.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.state;
        AppLogger.logger.debug(StringConcat.concat("Collected - ", resource));
        // A loading state sends no result
        if (!(resource instanceof Resource.Loading)) {
            boolean isError = resource instanceof Resource.Error;
            AdyenDropInPaymentService adyenDropInPaymentService = this.service;
            if (isError) {
                AuthError error = ((Resource.Error) resource).error;
                // The AuthError is converted by mapToResult and then passed through o_2.i to form
                // the error payload string sent with the result.
                String errorJson = o_2.i(adyenDropInPaymentService.mapToResult(error));
                adyenDropInPaymentService.sendResult(new com.adyen.checkout.dropin.a_2.b_2(null, errorJson, true));
                adyenDropInPaymentService.paymentData = null;
            } else {
                if (!(resource instanceof Resource.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                FinalizeResult finalizeResult = (FinalizeResult) ((Resource.Success) resource).data;
                String resultValue;
                // A null FinalizeResult and a null value inside it both fall back to the JSON null
                // text, so a Success always sends a non-null string.
                if (finalizeResult == null || (resultValue = finalizeResult.value) == null) {
                    resultValue = JsonNullValue.NULL_STRING;
                }
                adyenDropInPaymentService.sendResult(new com.adyen.checkout.dropin.a_2.c(resultValue));
                // paymentData is cleared only after sendResult, in this branch just as in the
                // error branch.
                adyenDropInPaymentService.paymentData = null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The emitted Resource is the first argument and the continuation the second. The copy
        // made by b receives the Resource, not this instance.
        PaymentStateCollector paymentStateCollector = (PaymentStateCollector) b((Continuation) p1, (Resource) p0);
        Unit unit = Unit.INSTANCE;
        paymentStateCollector.invokeSuspend(unit);
        return unit;
    }
}
