/*
 * Coroutine body that passes the captured StoryCondition to update on the manager's condition
 * store. Whatever that call returns becomes the coroutine's result, not Unit. It does not suspend
 * itself. invoke builds a fresh copy bound to the given continuation and runs it immediately, and
 * b builds the same copy without running it.
 */
package peltedor.data.processing;

import app.media2.StoryCondition;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.processing.PeltedorDataManager$updateStoryCondition$1", f = "PeltedorDataManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateStoryConditionCoroutine extends SuspendLambda implements Function2 {

    public final StoryCondition condition;
    public final PeltedorDataManager manager;

    public UpdateStoryConditionCoroutine(PeltedorDataManager manager, StoryCondition condition, Continuation<? super UpdateStoryConditionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.condition = condition;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PeltedorDataManager peltedorDataManager = manager;
        return new UpdateStoryConditionCoroutine(peltedorDataManager, condition, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the condition store is touched.
        ResultKt.throwOnFailure(obj);
        return manager.getConditionStore().update(condition);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PeltedorDataManager peltedorDataManager = manager;
        return new UpdateStoryConditionCoroutine(peltedorDataManager, condition, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
