/*
 * Captures one PhoneInputRow call, including the modifier it ended with and the caller's original
 * changed flags. y repeats that call on the composer it receives, with changed passed through
 * ch0.c.c after bit 0 is set, and returns i0_2.a. Its second argument must be an Integer or the
 * cast throws.
 */
package app.inputform;

import ah0.i0_2;

import androidx.compose.ui.Modifier;

public final class PhoneInputRowLambda implements oh0.p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int prefixIndex;
    public final oh0.p_2 innerUserInputText;
    public final int changed;

    public PhoneInputRowLambda(Modifier modifier, boolean enabled, int prefixIndex, oh0.p_2 innerUserInputText,
            int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.prefixIndex = prefixIndex;
        this.innerUserInputText = innerUserInputText;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(changed | 1);
        PhoneInputFieldKt.PhoneInputRow(modifier, enabled, prefixIndex, innerUserInputText, composer, updatedChanged);
        return i0_2.a;
    }
}
