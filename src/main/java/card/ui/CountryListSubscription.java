/*
 * Handles each country list emitted to DefaultCardDelegate: logs the count at debug level, runs
 * the list through ok.a_2.a together with two of the delegate's values, writes the first flagged
 * country's c into the delegate's input data and passes it to g.d, then hands the processed list
 * back through b0. Each emission runs on its own instance created by b, which carries the emitted
 * list in emittedValue.
 */
package card.ui;

import ah0.ResultKt;
import ah0.Unit;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import app.regex.v_2;

import java.util.Iterator;
import java.util.List;

import oh0.Function2;

@DebugMetadata(c = "com.adyen.checkout.card.internal.ui.DefaultCardDelegate$subscribeToCountryList$1", f = "DefaultCardDelegate.kt", l = {}, m = "invokeSuspend")
public final class CountryListSubscription extends SuspendLambda implements Function2 {
    public Object emittedValue;
    public final DefaultCardDelegate delegate;

    @Override // oh0.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((CountryListSubscription) b((Continuation) obj2, list)).invokeSuspend(Unit.a);
    }

    public CountryListSubscription(DefaultCardDelegate cardDelegate, Continuation<? super CountryListSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = cardDelegate;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        CountryListSubscription countryListSubscription = new CountryListSubscription(this.delegate, continuation);
        // The fresh instance keeps the list so invokeSuspend can read it; the instance b was
        // called on is not modified.
        countryListSubscription.emittedValue = obj;
        return countryListSubscription;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        List list2 = (List) this.emittedValue;
        dg.a_2 level = dg.a_2.DEBUG;
        dg.b_2.a.getClass();
        // The tag and message are only built when debug logging is enabled for this level.
        if (dg.b_2.a_2.b.b(level)) {
            // Log tag is "CO." followed by the simple class name without a trailing "Kt"
            String name = DefaultCardDelegate.class.getName();
            String trimmed = v_2.R(name, '$');
            String simpleName = v_2.Q('.', trimmed, trimmed);
            String tag = "CO.".concat(simpleName.length() != 0 ? v_2.I(simpleName, "Kt") : name);
            dg.b_2.a_2.b.a(level, tag, ib.q_2.b(list2.size(), "New countries emitted - countries: "), null);
        }
        kf.c cVar = this.delegate.c_3;
        // The processed list3, not the raw emission, is what gets searched and passed on.
        List list3 = ok.a_2.a(cVar.a.a, cVar.j, list2);
        Iterator it = list3.iterator();
        Object next;
        // Linear scan that stops at the first element whose d flag is true; if none matches, next
        // ends as null and the input data is left untouched.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((mk.b_2) next).d) {
                break;
            }
        }
        mk.b_2 selectedCountry = (mk.b_2) next;
        if (selectedCountry != null) {
            DefaultCardDelegate cardDelegate = this.delegate;
            zf.a_2 inputData = cardDelegate.m_2.j;
            inputData.g = selectedCountry.c;
            // g.d receives the same c value just written into inputData.g.
            cardDelegate.g.d(cardDelegate.c_3.a.a, selectedCountry.c, cardDelegate.X());
        }
        DefaultCardDelegate cardDelegate2 = this.delegate;
        // b0 runs on every emission, whether or not a flagged country was found, with list3 in the
        // second argument slot and the other two null.
        DefaultCardDelegate.b0(cardDelegate2, null, list3, null, 5);
        return Unit.a;
    }
}
