/*
 * Acts as a restart block for PinEntryBody. It captures all eight arguments of one call, and when
 * the composer re-runs the scope it calls PinEntryBody again with them unchanged.
 */
package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.backbutton.PinEntryState;
import app.backbutton.PinEntryViewState;
import app.error.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinEntryScreenWrapper implements Function2 {
    /**
     * Screen state whose Layout finally draws the PIN entry.
     */
    public final PinEntryState state;
    public final PinEntryViewState viewState;
    /**
     * Input snapshot passed back to PinEntryBody on each rerun.
     */
    public final PinEntryInputState inputState;
    public final ErrorMessage errorMessage;
    /**
     * Handler for PIN keys passed back on each rerun.
     */
    public final Function1 onKeyEvent;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onForgot;

    public PinEntryScreenWrapper(PinEntryState pinEntryState, PinEntryViewState viewState, PinEntryInputState inputState, ErrorMessage errorMessage, Function1 onKeyEvent, Function0 onBack, Function0 onSubmit, Function0 onForgot, int i) {
        this.state = pinEntryState;
        this.viewState = viewState;
        this.inputState = inputState;
        this.errorMessage = errorMessage;
        this.onKeyEvent = onKeyEvent;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onForgot = onForgot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PinEntryState state = this.state;
        PinEntryViewState viewState = this.viewState;
        PinEntryInputState inputState = this.inputState;
        ErrorMessage errorMessage = this.errorMessage;
        Function1 onKeyEvent = this.onKeyEvent;
        Function0 onBack = this.onBack;
        Function0 onSubmit = this.onSubmit;
        Function0 onForgot = this.onForgot;
        // The flags are always derived from the constant 1, so each rerun passes PinEntryBody the
        // same flags whatever the first call received.
        PinEntryContentKt.PinEntryBody(state, viewState, inputState, errorMessage, onKeyEvent, onBack, onSubmit, onForgot, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
