/*
 * Coroutine body that sets a captured Typeface on an STRTextView, then calls the OnFontLoaded
 * listener and returns Unit without suspending. b and y each build a fresh instance from the same
 * view, typeface and listener with a new continuation; y also runs it at once with Unit.
 */
package app.font;

import ah0.ResultKt;
import ah0.Unit;

import android.graphics.Typeface;

import eh0.Continuation;

import app.coroutine.CoroutineSingletons;

import gh0.DebugMetadata;
import gh0.SuspendLambda;

import oh0.p_2;

@DebugMetadata(c = "com.fentavio.peltedor.util.font.STRTextView$setFont$1$1", f = "STRTextView.kt", l = {}, m = "invokeSuspend")
public final class SetFontContinuation extends SuspendLambda implements p_2 {

    public final OnFontLoaded $onLoaded;

    public final Typeface $typeface;

    public final STRTextView textView;

    public SetFontContinuation(STRTextView textView, Typeface typeface, OnFontLoaded onLoaded, Continuation continuation) {
        super(2, continuation);
        this.textView = textView;
        this.$typeface = typeface;
        this.$onLoaded = onLoaded;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new SetFontContinuation(this.textView, this.$typeface, this.$onLoaded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the view is touched, so neither the typeface
        // change nor the listener runs on failure.
        ResultKt.throwOnFailure(obj);
        // The typeface is set before the listener runs, so the listener sees the view already
        // updated.
        this.textView.setTypeface(this.$typeface);
        this.$onLoaded.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object y(Object scope, Object continuation) {
        return new SetFontContinuation(this.textView, this.$typeface, this.$onLoaded, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
