/*
 * Coroutine lambda that combines the latest user with the latest balance resource and maps the
 * resource's payload into a user/payload pair. invoke builds a fresh instance for each call,
 * stores both arguments in its fields and runs invokeSuspend directly. Each combination therefore
 * gets its own state, and the body completes without suspending.
 */
package app.balance2;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import domain.resource.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import domain.user.User;

@DebugMetadata(c = "fi.velriria.mobile.domain.balances.BalancesUseCase$execute$1", f = "BalancesUseCase.kt", l = {}, m = "invokeSuspend")
public final class BalancesExecuteLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public User user;
    public Resource resource;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any mapping is done.
        ResultKt.throwOnFailure(obj);
        // Taken into a local so that the mapping lambda captures the user value.
        User currentUser = this.user;
        return this.resource.map(list -> new Pair<>(currentUser, list));
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object user, Object resource, Object continuation) {
        User currentUser = (User) user;
        Resource currentResource = (Resource) resource;
        Continuation completion = (Continuation) continuation;
        // Arity 3 matches the three arguments that Function3 passes in.
        BalancesExecuteLambda lambda = new BalancesExecuteLambda(3, completion);
        lambda.user = currentUser;
        lambda.resource = currentResource;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public BalancesExecuteLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
