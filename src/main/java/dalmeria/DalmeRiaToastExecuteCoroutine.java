/*
 * Combines one User and one SecretsStatus into DalmeRiaToastData or null. The combine operator
 * calls invoke with the latest value of each input. invoke builds a fresh instance holding them
 * and runs invokeSuspend at once, which decides without suspending. Data is returned when the PIN
 * status is one of the two NOT_SET values or the user's state is OPTIONAL or REQUIRED; otherwise
 * the result is null.
 */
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

import app.biometric.SecretsStatus;

@DebugMetadata(c = "com.example.mobile.domain.dalmeria.DalmeRiaToastUseCase$execute$1", f = "DalmeRiaToastUseCase.kt", l = {}, m = "invokeSuspend")
public final class DalmeRiaToastExecuteCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public User state;

    public SecretsStatus pinState;

    public DalmeRiaToastExecuteCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        User user = this.state;
        SecretsStatus pinStatusHolder = this.pinState;
        DalmeRiaState dalmeRiaState = user.dalmeRia;
        SecretsStatus.PinStatus pinStatus = pinStatusHolder.getPinStatus();
        // Either side is enough: a PIN already set with state OPTIONAL still yields data, while a
        // set PIN with any other state yields null.
        if (CollectionsKt.contains((Iterable) ArraysKt.asList(new SecretsStatus.PinStatus[]{SecretsStatus.PinStatus.OPTIONAL_NOT_SET, SecretsStatus.PinStatus.REQUIRED_NOT_SET}), pinStatus) || dalmeRiaState == DalmeRiaState.OPTIONAL || dalmeRiaState == DalmeRiaState.REQUIRED) {
            return new DalmeRiaToastData(dalmeRiaState, pinStatus);
        }
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        User user = (User) object;
        SecretsStatus pinStatusHolder = (SecretsStatus) object2;
        Continuation continuation = (Continuation) object3;
        // A new instance per call keeps the two inputs off the template instance handed to
        // combine.
        DalmeRiaToastExecuteCoroutine scheduling = new DalmeRiaToastExecuteCoroutine(3, continuation);
        scheduling.state = user;
        scheduling.pinState = pinStatusHolder;
        return scheduling.invokeSuspend(Unit.INSTANCE);
    }
}
