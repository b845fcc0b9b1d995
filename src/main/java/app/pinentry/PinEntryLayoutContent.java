/*
 * Composes the full PIN entry layout. It remembers a key handler that forwards hardware key events
 * to onKeyEvent, wraps that handler in a modifier, and builds the PIN input box as a nested
 * composable. It then hands all of this, with the view state, error and callbacks, to the state's
 * Layout. The remembered handler keeps the modifier stable across recompositions unless onKeyEvent
 * itself changes.
 */
package app.pinentry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.backbutton.PinEntryState;
import app.backbutton.PinEntryViewState;
import app.error.ErrorMessage;
import app.keys.OnKeyEventLambda;
import app.keypad.PinKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PinEntryLayoutContent implements Function2 {
    public final PinEntryState state;
    /**
     * Receives every PIN key, both from the key modifier and as a direct callback to Layout.
     */
    public final Function1<PinKey, Unit> onKeyEvent;
    public final PinEntryViewState viewState;
    /**
     * Shared with the input box, which shows either a loading indicator or the current input from
     * it.
     */
    public final PinEntryInputState inputState;
    public final ErrorMessage errorMessage;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onSubmit;
    public final Function0<Unit> onForgot;

    @SuppressWarnings("unchecked")
    public PinEntryLayoutContent(PinEntryState pinEntryState, Function1<? super PinKey, Unit> onKeyEvent, PinEntryViewState viewState, PinEntryInputState inputState, ErrorMessage errorMessage, Function0<Unit> onBack, Function0<Unit> onSubmit, Function0<Unit> onForgot) {
        this.state = pinEntryState;
        // The unchecked cast only narrows the declared type of the wildcard function; the same
        // instance is stored.
        this.onKeyEvent = (Function1<PinKey, Unit>) onKeyEvent;
        this.viewState = viewState;
        this.inputState = inputState;
        this.errorMessage = errorMessage;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onForgot = onForgot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-991546948);
            Function1<PinKey, Unit> handleKey = this.onKeyEvent;
            // A new KeyEventHandler is created only when onKeyEvent differs from the last
            // composition or nothing is remembered yet. Otherwise the same instance is reused.
            boolean changed = composer.changed(handleKey);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new KeyEventHandler(0, handleKey);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 handleKey2 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullParameter(handleKey2, "handleKey");
            // The handler is wrapped in OnKeyEventLambda and turned into a Modifier by
            // androidx.compose.ui.input.key.a_2.a.
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(new OnKeyEventLambda(handleKey2));
            PinEntryState state = this.state;
            PinEntryInputState inputState = this.inputState;
            // The input box reads both the input state and this screen state, which supplies its
            // field style.
            ComposableLambda pinInputContent = ComposableLambdaKt.composableLambda(1261525266, new PinInputBoxContent(inputState, state), composer);
            // Layout gets onKeyEvent twice: inside the modifier for hardware keys and as a plain
            // callback.
            this.state.Layout(keyModifier, this.viewState, inputState, this.errorMessage, this.onBack, this.onSubmit, this.onKeyEvent, this.onForgot, pinInputContent, composer, 100663296);
        }
        return Unit.INSTANCE;
    }
}
