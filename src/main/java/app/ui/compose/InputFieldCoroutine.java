/*
 * Suspend-lambda body that calls d3.y_2.b once on the stored focusRequester and completes with
 * Unit without suspending. invoke builds a fresh instance through b, bound to the given
 * continuation, and runs m on it immediately. The CoroutineScope argument is cast but not
 * otherwise used.
 */
package app.ui.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "fi.velriria.mobile.compose.ui.InputFieldKt$InputField$3$1", f = "InputField.kt", l = {}, m = "invokeSuspend")
public final class InputFieldCoroutine extends gh0.i_2 implements Function2 {
    public final d3.y_2 focusRequester;

    public InputFieldCoroutine(d3.y_2 focusRequester, Continuation<? super InputFieldCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.focusRequester = focusRequester;
    }

    // Creates a new instance sharing the same focusRequester, so each start gets its own
    // continuation.
    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new InputFieldCoroutine(focusRequester, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before the focus call runs.
        ResultKt.throwOnFailure(obj);
        d3.y_2.b(this.focusRequester);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((InputFieldCoroutine) b((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }
}
