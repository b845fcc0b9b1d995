/*
 * Turns a payment data input, a balance resource and a boolean into details by passing them to
 * RemoteDetailsFactory.createDetails. The four-argument invoke builds a fresh instance bound to
 * the given continuation, stores the three values in its fields and runs invokeSuspend at once.
 * invokeSuspend reads those fields back, so they must be set before it runs. No step suspends, so
 * invoke returns the result directly.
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
import paymentdata.PaymentDataInput;
import remotedetails.RemoteDetailsFactory;

@DebugMetadata(c = "fi.velriria.mobile.payment.remote.RemotePaymentViewModel$createDetailsFlow$1", f = "RemotePaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateDetailsFlowContinuation extends SuspendLambda implements Function4 {
    // Set from the third invoke argument and passed first to createDetails.
    public boolean flag;
    public PaymentDataInput paymentData;
    public Resource balanceBubble;

    public CreateDetailsFlowContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object remotePaymentData, Object balanceBubble, Object value, Object continuation) {
        PaymentDataInput paymentDataInput = (PaymentDataInput) remotePaymentData;
        Resource resource = (Resource) balanceBubble;
        boolean booleanValue = (Boolean) value;
        Continuation completion = (Continuation) continuation;
        // Arity 4 counts the three values plus the continuation. Each call gets its own instance,
        // so separate invocations never share these fields.
        CreateDetailsFlowContinuation createDetailsFlowContinuation = new CreateDetailsFlowContinuation(4, completion);
        createDetailsFlowContinuation.paymentData = paymentDataInput;
        createDetailsFlowContinuation.balanceBubble = resource;
        createDetailsFlowContinuation.flag = booleanValue;
        return createDetailsFlowContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit.INSTANCE, so this throws only if the coroutine is resumed with a
        // failed Result.
        ResultKt.throwOnFailure(obj);
        PaymentDataInput paymentDataInput = this.paymentData;
        Resource resource = this.balanceBubble;
        // The argument order differs from the field order: the flag comes first, then the balance
        // resource, then the payment data.
        return RemoteDetailsFactory.createDetails(this.flag, resource, paymentDataInput);
    }
}
