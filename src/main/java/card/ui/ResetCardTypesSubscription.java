/*
 * Coroutine body that, for every emission of a list, writes -1 into the delegate's m_2.l without
 * looking at the list's contents.
 */
package card.ui;

import ah0.ResultKt;
import ah0.Unit;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import java.util.List;

import oh0.Function2;

@DebugMetadata(c = "com.adyen.checkout.card.internal.ui.DefaultCardDelegate$subscribeToDetectedCardTypes$3", f = "DefaultCardDelegate.kt", l = {}, m = "invokeSuspend")
public final class ResetCardTypesSubscription extends SuspendLambda implements Function2 {
    public final DefaultCardDelegate delegate;

    @Override // oh0.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((ResetCardTypesSubscription) b((Continuation) obj2, list)).invokeSuspend(Unit.a);
    }

    public ResetCardTypesSubscription(DefaultCardDelegate cardDelegate, Continuation<? super ResetCardTypesSubscription> continuation) {
        super(2, (Continuation) continuation);
        this.delegate = cardDelegate;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        // The emitted value is dropped here, unlike the sibling subscriptions, because
        // invokeSuspend never reads it.
        return new ResetCardTypesSubscription(this.delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // The same -1 is written on every emission, so repeated emissions leave the field
        // unchanged after the first.
        this.delegate.m_2.l = -1;
        return Unit.a;
    }
}
