/*
 * A no-argument submit callback. When it runs, it reads the current text from the remembered input
 * state and passes that text to the activate function.
 */
package linking;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivateCallback implements Function0 {
    public final Function1 $activate;
    public final MutableState $valueState$delegate;

    public ActivateCallback(MutableState mutableState2, Function1 function12) {
        this.$activate = function12;
        this.$valueState$delegate = mutableState2;
    }


    @Override
    public final Object invoke() {
        // The text is read when the callback is invoked, not when it is built, so the latest input
        // is what gets submitted.
        String value = (String) this.$valueState$delegate.getValue();
        this.$activate.invoke(value);
        return Unit.INSTANCE;
    }
}
