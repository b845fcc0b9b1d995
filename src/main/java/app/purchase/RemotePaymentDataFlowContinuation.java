/*
 * Packs a payment data input, a resource and a boolean into a RemotePaymentData value, in that
 * order. invoke creates a new instance of arity 4 (three values plus the continuation) bound to
 * the given continuation, copies the three values into its fields and runs invokeSuspend
 * immediately. Nothing suspends, so invoke returns the new RemotePaymentData directly.
 */
package app.purchase;

import domain.resource.Resource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import payment.remote.RemotePaymentData;
import paymentdata.PaymentDataInput;

@DebugMetadata(c = "fi.velriria.mobile.payment.remote.RemotePaymentViewModel$createRemotePaymentDataFlow$1", f = "RemotePaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemotePaymentDataFlowContinuation extends SuspendLambda implements Function4 {
    public boolean flag;
    public PaymentDataInput paymentData;
    public Resource resource;

    public RemotePaymentDataFlowContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object remotePaymentData, Object prefill, Object value, Object continuation) {
        PaymentDataInput paymentDataInput = (PaymentDataInput) remotePaymentData;
        Resource resource = (Resource) prefill;
        boolean booleanValue = (Boolean) value;
        Continuation completion = (Continuation) continuation;
        RemotePaymentDataFlowContinuation remotePaymentDataFlowContinuation = new RemotePaymentDataFlowContinuation(4, completion);
        remotePaymentDataFlowContinuation.paymentData = paymentDataInput;
        remotePaymentDataFlowContinuation.resource = resource;
        remotePaymentDataFlowContinuation.flag = booleanValue;
        return remotePaymentDataFlowContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the coroutine is resumed with a failed Result; the Unit
        // passed by invoke goes straight through.
        ResultKt.throwOnFailure(obj);
        // None of the three fields is checked for null before being handed to RemotePaymentData.
        return new RemotePaymentData(this.paymentData, this.resource, this.flag);
    }
}
