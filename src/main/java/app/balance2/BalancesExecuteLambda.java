package app.balance2;

import ah0.ResultKt;
import ah0.Unit;

import domain.resource.Resource;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import oh0.Function3;

import domain.user.User;

@DebugMetadata(c = "fi.velriria.mobile.domain.balances.BalancesUseCase$execute$1", f = "BalancesUseCase.kt", l = {}, m = "invokeSuspend")
public final class BalancesExecuteLambda extends SuspendLambda implements Function3 {
    public User user;
    public Resource resource;

    @Override // gh0.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before the captured fields are read.
        ResultKt.throwOnFailure(obj);
        User currentUser = this.user;
        // Maps the success data into a Pair of the captured user and the list.
        return this.resource.map(new BalancesFunctionWrapper(0, currentUser));
    }

    @Override // oh0.Function3
    public final Object invoke(Object user, Object resource, Object continuation) {
        User currentUser = (User) user;
        Resource currentResource = (Resource) resource;
        Continuation completion = (Continuation) continuation;
        // A new instance is made per call, so the user and resource of one emission never mix with
        // another's.
        BalancesExecuteLambda lambda = new BalancesExecuteLambda(3, completion);
        lambda.user = currentUser;
        lambda.resource = currentResource;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public BalancesExecuteLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
