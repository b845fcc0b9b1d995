/*
 * Coroutine body that passes the manager, the captured BaseInit and the first entry of
 * PeltedorDataManager.delegatedProperties to the manager's initDelegate.b, then returns Unit. It
 * does not suspend. invoke builds a fresh copy with the given continuation and runs it at once,
 * while b builds the same copy without running it.
 */
package peltedor.data.processing;

import com.fentavio.peltedor.BaseInit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.processing.PeltedorDataManager$setPeltedorInit$1", f = "PeltedorDataManager.kt", l = {}, m = "invokeSuspend")
public final class SetPeltedorInitCoroutine extends SuspendLambda implements Function2 {
    public final BaseInit init;
    public final PeltedorDataManager manager;

    public SetPeltedorInitCoroutine(PeltedorDataManager peltedorDataManager, BaseInit peltedorInit, Continuation<? super SetPeltedorInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = peltedorDataManager;
        this.init = peltedorInit;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PeltedorDataManager peltedorDataManager = manager;
        return new SetPeltedorInitCoroutine(peltedorDataManager, init, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so initDelegate.b is not reached in that case.
        ResultKt.throwOnFailure(obj);
        PeltedorDataManager peltedorDataManager = manager;
        peltedorDataManager.initDelegate.b(peltedorDataManager, init, PeltedorDataManager.delegatedProperties[0]);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PeltedorDataManager peltedorDataManager = manager;
        return new SetPeltedorInitCoroutine(peltedorDataManager, init, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
