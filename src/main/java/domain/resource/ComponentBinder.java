/*
 * Declares define, which takes a coroutine context and a suspending CoroutineScope block and
 * returns a Job, plus a Defaults helper that fills in the context before calling define.
 */
package domain.resource;


import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ComponentBinder {

    Job define(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block);

    public final class Defaults {

        // Calls define with the empty context when bit 0 of flag is set
        public static void bindWithDefaults(ComponentBinder binder, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int flag) {
            if ((flag & 1) != 0) {
                context = EmptyCoroutineContext.INSTANCE;
            }
            CoroutineStart mode = CoroutineStart.DEFAULT;
            // The Job returned by define is dropped, so callers of this helper cannot cancel or
            // join the work it starts.
            binder.define(context, block);
        }
    }
}
