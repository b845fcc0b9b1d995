/*
 * Suspend lambda that pushes one enabled value from enabledProvider into a NavigationEventHandler.
 * A false value may first cancel the handler's current channel. The value is then written to the
 * handler's field a only when it differs from what is there, and only that write reaches b. The
 * body never suspends, so each run completes at once with Unit.
 */
package app.navigation2;

import ah0.Unit;
import ah0.ResultKt;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import jk0.CoroutineScope;

import oh0.Function0;
import oh0.Function2;

@DebugMetadata(c = "androidx.navigationevent.compose.NavigationEventHandlerKt$NavigationEventHandler$3$1", f = "NavigationEventHandler.kt", l = {}, m = "invokeSuspend")
public final class NavigationEventCollectorCoroutine extends SuspendLambda implements Function2 {
    public final NavigationEventHandler handler;
    public final Function0<Boolean> enabledProvider;

    public NavigationEventCollectorCoroutine(NavigationEventHandler eventHandler, Function0<Boolean> enabledProvider, Continuation<? super NavigationEventCollectorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.handler = eventHandler;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new NavigationEventCollectorCoroutine(this.handler, this.enabledProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        // Each call builds a new instance bound to the given continuation and runs that one, so
        // runs never share state; b ignores the scope argument.
        return ((NavigationEventCollectorCoroutine) b(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NavigationEventChannel navigationEventChannel;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // Read once per run, so the cancel check and the stored value below see the same value.
        boolean enabled = this.enabledProvider.invoke().booleanValue();
        if (!enabled) {
            NavigationEventHandler owner = this.handler;
            // Cancelling needs all of these: a false value, a handler that is not active, a() true
            // and a non-null job. The job field is not cleared here, so the cancelled channel
            // stays referenced.
            if (!owner.active && owner.a() && (navigationEventChannel = owner.job) != null) {
                navigationEventChannel.cancel();
            }
        }
        NavigationEventHandler target = this.handler;
        // Comparing first makes a run with an unchanged value a no-op: nothing is written and b is
        // not touched.
        if (target.a != enabled) {
            target.a = enabled;
            ia.c dispatcher = target.b;
            if (dispatcher != null) {
                dispatcher.c.c();
            }
        }
        return Unit.INSTANCE;
    }
}
