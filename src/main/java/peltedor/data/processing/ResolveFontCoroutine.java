/*
 * Coroutine body run for a loaded font. It copies the Typeface onto the story component of the
 * manager's current story response, when both exist, and then calls the font callback. It never
 * suspends, so invokeSuspend finishes in one pass. invoke and b each build a fresh copy bound to
 * the given continuation, and invoke runs its copy immediately.
 */
package peltedor.data.processing;

import android.graphics.Typeface;
import app.media2.StoryComponent2;
import app.media2.StoryResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.processing.PeltedorDataManager$resolveFont$1$1", f = "PeltedorDataManager.kt", l = {}, m = "invokeSuspend")
public final class ResolveFontCoroutine extends SuspendLambda implements Function2 {
    public final FontCallback onResolved;
    public final PeltedorDataManager manager;
    public final Typeface typeface;

    public ResolveFontCoroutine(PeltedorDataManager peltedorDataManager, Typeface typeface, FontCallback fontCallback, Continuation continuation) {
        super(2, continuation);
        this.manager = peltedorDataManager;
        this.typeface = typeface;
        this.onResolved = fontCallback;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        Typeface typeface = this.typeface;
        return new ResolveFontCoroutine(manager, typeface, onResolved, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StoryComponent2 storyComponent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows, so neither the typeface nor
        // the callback is applied.
        ResultKt.throwOnFailure(obj);
        StoryResponse value = this.manager.storyResponseBox.getValue();
        if (value == null) {
            storyComponent = null;
        } else {
            storyComponent = value.storyComponent;
        }
        // With no response or no component the font is dropped, but onResolved below is still
        // called.
        if (storyComponent != null) {
            storyComponent.typeface = this.typeface;
        }
        this.onResolved.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Typeface typeface = this.typeface;
        return new ResolveFontCoroutine(manager, typeface, onResolved, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
