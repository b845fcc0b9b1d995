/*
 * Derives fetch parameters from a payment data input. A fixed-amount input that has an amount
 * yields item-code parameters built from its site id and amount, and every other input yields
 * null. invoke takes the input, a Unit value and a continuation, creates a new instance with arity
 * 3 bound to that continuation, stores the input and runs invokeSuspend straight away without
 * suspending.
 */
package app.purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import paymentdata.PaymentDataInput;
import paymentdetails.PaymentDetailsFetcher;

@DebugMetadata(c = "fi.velriria.mobile.payment.remote.RemotePaymentViewModel$createDetailsParametersFlow$1", f = "RemotePaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateDetailsParametersFlowContinuation extends SuspendLambda implements Function3 {
    public PaymentDataInput paymentData;

    public CreateDetailsParametersFlowContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object remotePaymentData, Object value, Object continuation) {
        PaymentDataInput paymentDataInput = (PaymentDataInput) remotePaymentData;
        // The Unit argument carries no data and is not stored.
        Unit unit = (Unit) value;
        Continuation completion = (Continuation) continuation;
        CreateDetailsParametersFlowContinuation createDetailsParametersFlowContinuation = new CreateDetailsParametersFlowContinuation(3, completion);
        createDetailsParametersFlowContinuation.paymentData = paymentDataInput;
        return createDetailsParametersFlowContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaymentDataInput paymentDataInput = this.paymentData;
        // A null input gives a null type, which fails the FIXED_AMOUNT test below, so the method
        // returns null.
        PaymentDataInput.Type type = paymentDataInput != null ? paymentDataInput.type : null;
        if (type == PaymentDataInput.Type.FIXED_AMOUNT) {
            Long l = paymentDataInput.amount;
            if (l != null) {
                // Example: site id S with amount 1500 gives ItemCodeParameters(S, 1500L). The
                // boxed Long is unboxed only after the null check above.
                return new PaymentDetailsFetcher.Parameters.ItemCodeParameters(paymentDataInput.siteId, l.longValue());
            }
            return null;
        }
        return null;
    }
}
