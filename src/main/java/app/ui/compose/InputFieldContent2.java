/*
 * Captures the arguments of one SearchTextField.showSearchField call, including the caller's
 * changed flags. Each invocation with a composer repeats that call with the stored values. The
 * invocation's own integer argument is read and discarded.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent2 implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final boolean enabled;
    public final String hint;
    public final x1.t1_2 colors;
    public final x1.s1_2 keyboardOptions;
    public final Function1 onValueChange;
    /**
     * Kept so that invoke can derive fresh flags from the flags of the original call.
     */
    public final int changed;

    public InputFieldContent2(androidx.compose.ui.e_2 modifier, String label, boolean enabled, String hint,
                              x1.t1_2 colors, x1.s1_2 keyboardOptions, Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.colors = colors;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always added before conversion; for example, a stored changed of 0x30 is passed
        // to ch0.c.c as 0x31.
        int updateChangedFlags = ch0.c.c(changed | 1);
        SearchTextField.showSearchField(modifier, label, enabled, hint, colors, keyboardOptions, onValueChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
