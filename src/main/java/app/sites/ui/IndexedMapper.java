/*
 * A single function object with two behaviours, chosen by kind. Kind 0 treats target as a
 * Function1 and payload as a List, and maps an integer index to target applied to that element.
 * Any other kind treats target as a Context and payload as p0_2 callbacks. It registers the
 * callbacks on the application context and returns an o0_2 built from the context and the
 * callbacks.
 */
package app.sites.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l2.r0_2;

import z3.o0_2;
import z3.p0_2;

public final class IndexedMapper extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedMapper(Object target, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0) {
        int i;
        switch (this.kind) {
            case 0:
                i = ((Number)p0).intValue();
                // An index outside the list throws from List.get; for example, index 3 on a
                // three-element list.
                return ((Function1)this.target).invoke(((List)this.payload).get(i));
            default:
                r0_2 effectScope = (r0_2)p0;
                Context context = (Context)this.target;
                Context applicationContext = context.getApplicationContext();
                p0_2 callbacks = (p0_2)this.payload;
                // Registration uses the application context, while o0_2 receives the context that
                // was passed in.
                applicationContext.registerComponentCallbacks(callbacks);
                o0_2 disposableEffectResult = new o0_2(context, callbacks);
                return disposableEffectResult;
        }
    }
}
