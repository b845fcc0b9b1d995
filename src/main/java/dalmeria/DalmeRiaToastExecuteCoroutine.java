package dalmeria;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import domain.user.DalmeRiaState;
import domain.user.User;

import pin.PinStatusHolder;

/**
 * Combines a User and a PIN status holder into toast data, or into null when neither matches the
 * conditions below.
 */
@DebugMetadata(c = "com.example.mobile.domain.dalmeria.DalmeRiaToastUseCase$execute$1", f = "DalmeRiaToastUseCase.kt", l = {}, m = "invokeSuspend")
public final class DalmeRiaToastExecuteCoroutine extends SuspendLambda implements Function3 {
    public User state;

    public PinStatusHolder pinState;

    public DalmeRiaToastExecuteCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        User user = this.state;
        PinStatusHolder pinStatusHolder = this.pinState;
        DalmeRiaState dalmeRiaState = user.dalmeRiaState;
        // Takes the holder's status at the moment of the call. Later changes are seen only when
        // this lambda runs again.
        PinStatusHolder.PinStatus pinStatus = (PinStatusHolder.PinStatus) pinStatusHolder.statusFlow.getValue();
        // Data is produced when the PIN is OPTIONAL_NOT_SET or REQUIRED_NOT_SET, or when the auth
        // state is OPTIONAL or REQUIRED. Any other combination gives null.
        if (CollectionsKt.contains((Iterable) ArraysKt.asList(new PinStatusHolder.PinStatus[]{PinStatusHolder.PinStatus.OPTIONAL_NOT_SET, PinStatusHolder.PinStatus.REQUIRED_NOT_SET}), pinStatus) || dalmeRiaState == DalmeRiaState.OPTIONAL || dalmeRiaState == DalmeRiaState.REQUIRED) {
            return new DalmeRiaToastData(dalmeRiaState, pinStatus);
        }
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        User user = (User) object;
        PinStatusHolder pinStatusHolder = (PinStatusHolder) object2;
        Continuation continuation = (Continuation) object3;
        // A fresh instance per call keeps state and pinState from carrying over between
        // invocations. 3 is the lambda's arity.
        DalmeRiaToastExecuteCoroutine scheduling = new DalmeRiaToastExecuteCoroutine(3, continuation);
        scheduling.state = user;
        scheduling.pinState = pinStatusHolder;
        return scheduling.invokeSuspend(Unit.INSTANCE);
    }
}
