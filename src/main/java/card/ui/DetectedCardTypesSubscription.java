/*
 * Reacts to each list of detected card types sent to DefaultCardDelegate: logs the types and the
 * first entry's b flag at debug level, notifies the delegate's E listener with converted df.b_2
 * entries unless the list passes the Intrinsics.c check against b().o, and then forwards the raw
 * list to the delegate through b0. As in the sibling subscriptions, b creates a fresh instance per
 * emission holding the list.
 */
package card.ui;

import ah0.ResultKt;
import ah0.Unit;

import com.adyen.checkout.dropin.internal.ui.g_2$d;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import app.regex.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oh0.Function2;

import ph0.Intrinsics;

@DebugMetadata(c = "com.adyen.checkout.card.internal.ui.DefaultCardDelegate$subscribeToDetectedCardTypes$1", f = "DefaultCardDelegate.kt", l = {}, m = "invokeSuspend")
public final class DetectedCardTypesSubscription extends SuspendLambda implements Function2 {
    public Object emittedValue;
    public final DefaultCardDelegate delegate;

    @Override // oh0.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((DetectedCardTypesSubscription) b((Continuation) obj2, list)).invokeSuspend(Unit.a);
    }

    public DetectedCardTypesSubscription(DefaultCardDelegate cardDelegate, Continuation<? super DetectedCardTypesSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = cardDelegate;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        DetectedCardTypesSubscription detectedCardTypesSubscription = new DetectedCardTypesSubscription(this.delegate, continuation);
        detectedCardTypesSubscription.emittedValue = obj;
        return detectedCardTypesSubscription;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        List list = (List) this.emittedValue;
        dg.a_2 level = dg.a_2.DEBUG;
        dg.b_2.a.getClass();
        if (dg.b_2.a_2.b.b(level)) {
            // Log tag is "CO." followed by the simple class name without a trailing "Kt"
            String name = DefaultCardDelegate.class.getName();
            String trimmed = v_2.R(name, '$');
            String simpleName = v_2.Q('.', trimmed, trimmed);
            String str = "CO.".concat(simpleName.length() != 0 ? v_2.I(simpleName, "Kt") : name);
            ig.c logger = dg.b_2.a_2.b;
            Iterable iterable = (Iterable) list;
            // Collects each entry's a field for the log line only; the list is walked again later
            // for the listener.
            ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((com.adyen.checkout.card.internal.data.model.a_2) it.next()).a);
            }
            com.adyen.checkout.card.internal.data.model.a_2 firstCardType = (com.adyen.checkout.card.internal.data.model.a_2) bh0.z_2.M(list);
            // When firstCardType is null, isReliable is logged as null instead of dereferencing
            // it.
            logger.a(level, str, "New detected card types emitted - detectedCardTypes: " + arrayList + " - isReliable: " + (firstCardType != null ? Boolean.valueOf(firstCardType.b) : null), null);
        }
        // The listener is skipped when the new list passes the Intrinsics.c check against b().o,
        // and also when E is null.
        if (!Intrinsics.c(list, this.delegate.b().o)) {
            g_2$d listener = this.delegate.E;
            if (listener != null) {
                List<com.adyen.checkout.card.internal.data.model.a_2> list2 = list;
                ArrayList arrayList2 = new ArrayList(bh0.t_2.p(list2, 10));
                for (com.adyen.checkout.card.internal.data.model.a_2 cardType : list2) {
                    Intrinsics.h(cardType, "<this>");
                    // Each converted entry takes cardType.a.a, h and b in that order; the listener
                    // receives this new list, not the emitted one.
                    arrayList2.add(new df.b_2(cardType.a.a, cardType.h, cardType.b));
                }
                listener.invoke(arrayList2);
            }
        }
        // b0 receives the emitted list in its first slot on every emission, whether or not the
        // listener ran.
        DefaultCardDelegate.b0(this.delegate, list, null, null, 6);
        return Unit.a;
    }
}
