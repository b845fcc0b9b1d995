/*
 * Captures every argument of one PhonePrefixSelector call plus the caller's original changed
 * flags. y repeats that call on the composer it receives, with bit 0 of changed set through
 * ch0.c.c, and returns i0_2.a. modifier holds the caller's value after an F() run and
 * Modifier.Companion after a full run, matching what PhonePrefixSelector passes in.
 */
package app.inputform;

import ah0.i0_2;

import androidx.compose.ui.Modifier;

import country.CountryCode;

public final class PhonePrefixSelectorLambda implements oh0.p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int prefixIndex;
    public final CountryCode phonePrefix;
    public final oh0.l_2 onSelectionChanged;
    public final oh0.p_2 innerUserInputText;
    public final int changed;

    public PhonePrefixSelectorLambda(Modifier modifier, boolean enabled, int prefixIndex, CountryCode phonePrefix,
            oh0.l_2 onSelectionChanged, oh0.p_2 innerUserInputText, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.prefixIndex = prefixIndex;
        this.phonePrefix = phonePrefix;
        this.onSelectionChanged = onSelectionChanged;
        this.innerUserInputText = innerUserInputText;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(changed | 1);
        PhonePrefixSelector.PhonePrefixSelector(modifier, enabled, prefixIndex, phonePrefix, onSelectionChanged,
                innerUserInputText, composer, updatedChanged);
        return i0_2.a;
    }
}
