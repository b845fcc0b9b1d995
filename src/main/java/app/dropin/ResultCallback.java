/*
 * receiver and argument are cast only inside invoke, according to variant, so a mismatched pairing
 * is constructed without error and fails with ClassCastException on the first call. Both branches
 * return Unit.
 */
package app.dropin;

import android.graphics.Typeface;

import app.font.STRTextView;
import app.font.SetFontContinuation;

import checkout.ComponentCallback;
import checkout.components.PaymentComponentEvent;

import coroutines.ApplyConfig;
import coroutines.BuildersKt;
import coroutines.Dispatchers;
import coroutines.internal.SelectLoginMethodViewModel;
import coroutines.scheduling.DefaultScheduler;

import payment.checkout.ui.BacsDirectDebitComponent;

import stdlib.Unit;
import stdlib.functions.Function1;
import stdlib.internal.Intrinsics;
import stdlib.internal.Lambda;

/**
 * Variant 0 forwards component events to a callback; any other variant applies a loaded typeface.
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * Argument order is receiver, variant, argument; DropInComponentFactory passes the component,
     * 0 and the component callback.
     */
    public ResultCallback(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    PaymentComponentEvent event = (PaymentComponentEvent) o;
                    // A null event throws here before the handler runs.
                    Intrinsics.checkNotNullParameter(event, "it");
                    ((BacsDirectDebitComponent) receiver).eventHandler.handleEvent(event, (ComponentCallback) argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Typeface typeface = (Typeface) o;
                    Intrinsics.checkNotNullParameter(typeface, "typeface");
                    DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                    // launch only schedules SetFontContinuation on a scope built from that
                    // dispatcher, so invoke returns before the typeface reaches the text view.
                    BuildersKt.launch(ApplyConfig.createScope(SelectLoginMethodViewModel.dispatcher), null, null, new SetFontContinuation((STRTextView) receiver, typeface, (FontCallback) argument, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
