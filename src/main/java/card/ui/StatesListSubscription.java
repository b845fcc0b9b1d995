/*
 * Handles each states list emitted to DefaultCardDelegate: logs its size at debug level, converts
 * it with ok.a_2.b into a new ArrayList, and passes that to the delegate through b0. A fresh
 * instance created by b holds each emitted list in emittedValue.
 */
package card.ui;

import ah0.ResultKt;
import ah0.Unit;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import app.regex.v_2;

import java.util.ArrayList;
import java.util.List;

import oh0.Function2;

@DebugMetadata(c = "com.adyen.checkout.card.internal.ui.DefaultCardDelegate$subscribeToStatesList$1", f = "DefaultCardDelegate.kt", l = {}, m = "invokeSuspend")
public final class StatesListSubscription extends SuspendLambda implements Function2 {
    public Object emittedValue;
    public final DefaultCardDelegate delegate;

    @Override // oh0.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((StatesListSubscription) b((Continuation) obj2, list)).invokeSuspend(Unit.a);
    }

    public StatesListSubscription(DefaultCardDelegate cardDelegate, Continuation<? super StatesListSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = cardDelegate;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        StatesListSubscription statesListSubscription = new StatesListSubscription(this.delegate, continuation);
        statesListSubscription.emittedValue = obj;
        return statesListSubscription;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        List list = (List) this.emittedValue;
        dg.a_2 level = dg.a_2.DEBUG;
        dg.b_2.a.getClass();
        // Only the size of the list, never its entries, goes into the debug message.
        if (dg.b_2.a_2.b.b(level)) {
            // Log tag is "CO." followed by the simple class name without a trailing "Kt"
            String name = DefaultCardDelegate.class.getName();
            String trimmed = v_2.R(name, '$');
            String simpleName = v_2.Q('.', trimmed, trimmed);
            String tag = "CO.".concat(simpleName.length() != 0 ? v_2.I(simpleName, "Kt") : name);
            dg.b_2.a_2.b.a(level, tag, ib.q_2.b(list.size(), "New states emitted - states: "), null);
        }
        // The converted list, not the raw emission, is what reaches the delegate.
        ArrayList b = ok.a_2.b(list);
        // The states go in the third argument slot, with the first two left null.
        DefaultCardDelegate.b0(this.delegate, null, null, b, 3);
        return Unit.a;
    }
}
