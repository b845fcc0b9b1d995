/*
 * Text-change callback for the activation input. For each new string, it first fires the UI
 * state's onInputChanged hook and then stores the string in the remembered text state.
 * ActivateCallback reads that state when the form is submitted.
 */
package linking;

import androidx.compose.runtime.MutableState;

import app.activation.EmailActivationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputChangeHandler implements Function1 {
    public final EmailActivationUiState $state;
    public final MutableState $valueState$delegate;

    public InputChangeHandler(EmailActivationUiState emailActivationUiState, MutableState mutableState2) {
        this.$state = emailActivationUiState;
        this.$valueState$delegate = mutableState2;
    }



    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.h(str, "it");
        this.$state.onInputChanged.invoke();
        this.$valueState$delegate.setValue(str);
        return Unit.INSTANCE;
    }
}
