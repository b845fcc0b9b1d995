/*
 * Two-argument function that renders NavigationEventHandler with the stored callback and
 * collector, casting the first argument to Composer and ignoring both the second argument and the
 * constructor's int.
 */
package app.navigation2;

import ah0.Unit;

import navigation.NavigationEventHandlerKt;

import l2.Composer;

import oh0.Function0;
import oh0.Function2;

public final class HandlerBinder implements Function2 {
    public final Function2 collector;
    public final Function0 callback;

    public HandlerBinder(Function0 function0, Function2 function2, int i) {
        this.callback = function0;
        this.collector = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationEventHandlerKt.NavigationEventHandler(this.callback, this.collector, (Composer) obj, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
