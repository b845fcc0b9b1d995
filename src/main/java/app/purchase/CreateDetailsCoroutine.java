/*
 * Builds a RemotePaymentDetails from two Resource values as a three-argument suspend lambda. Each
 * invoke makes a new instance, stores the two resources in it and runs the body straight away, so
 * the result is returned directly and nothing suspends.
 */
package app.purchase;

import domain.resource.Resource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import payment.remote.RemotePaymentDetails;

@DebugMetadata(c = "fi.velriria.mobile.payment.remote.RemotePaymentViewModel$createRemotePaymentDetails$1", f = "RemotePaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateDetailsCoroutine extends SuspendLambda implements Function3 {
    public Resource first;

    public Resource second;

    public CreateDetailsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // throwOnFailure rethrows only if obj holds a failed Result. The Unit passed by invoke
        // never does, so this always builds the details from first and second.
        return new RemotePaymentDetails(this.first, this.second);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call keeps first and second from being shared between overlapping
        // calls. The third argument must be a Continuation or the cast fails.
        CreateDetailsCoroutine suspendLambda = new CreateDetailsCoroutine(3, (Continuation) obj3);
        suspendLambda.first = (Resource) obj;
        suspendLambda.second = (Resource) obj2;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }
}
