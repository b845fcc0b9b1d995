/*
 * Captures the arguments of one PhoneInputLayout call plus the caller's original changed flags. y
 * repeats that call on the composer it is given, after passing changed with bit 0 set through
 * ch0.c.c. The modifier field holds the caller's modifier after an F() run and Modifier.Companion
 * after a full run.
 */
package app.inputform;

import ah0.i0_2;

import androidx.compose.ui.Modifier;

public final class PhoneInputContentLambda implements oh0.p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int prefixIndex;
    public final int labelRes;
    public final oh0.p_2 innerUserInputText;
    public final int changed;

    public PhoneInputContentLambda(Modifier modifier, boolean enabled, int prefixIndex, int labelRes,
            oh0.p_2 innerUserInputText, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.prefixIndex = prefixIndex;
        this.labelRes = labelRes;
        this.innerUserInputText = innerUserInputText;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(changed | 1);
        PhoneInputFieldKt.PhoneInputLayout(modifier, enabled, prefixIndex, labelRes, innerUserInputText, composer,
                updatedChanged);
        return i0_2.a;
    }
}
