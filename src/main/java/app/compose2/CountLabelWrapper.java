/*
 * Holds the arguments of a LabelComponents.CountLabel call and repeats that call when y runs. The
 * second argument must be an Integer, and its value is not used.
 */
package app.compose2;

import ah0.i0_2;

import j4.x1_2;

import oh0.p_2;

public final class CountLabelWrapper implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final int labelRes;
    public final int count;
    public final x1_2 textStyle;
    public final p_2 trailing;

    public CountLabelWrapper(androidx.compose.ui.e_2 modifier, int labelRes, int count, x1_2 textStyle, p_2 trailing, int changed) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.count = count;
        this.textStyle = textStyle;
        this.trailing = trailing;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The changed value is derived from the constant 1 alone, not from a saved value.
        int changedVal = ch0.c.c(1);
        LabelComponents.CountLabel(modifier, labelRes, count, textStyle, trailing, composer, changedVal);
        return i0_2.a;
    }
}
