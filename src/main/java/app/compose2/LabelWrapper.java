/*
 * Keeps the arguments of one LabelComponents.Label call, including the caller's changed bits, and
 * repeats the call with them when y runs. A non-Integer second argument throws; an Integer's value
 * is ignored.
 */
package app.compose2;

import ah0.i0_2;

import j4.x1_2;

import oh0.p_2;

public final class LabelWrapper implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final int labelRes;
    public final String title;
    public final String subtitle;
    public final x1_2 textStyle;
    public final p_2 trailing;
    public final int changed;

    public LabelWrapper(androidx.compose.ui.e_2 modifier, int labelRes, String title, String subtitle, x1_2 textStyle, p_2 trailing, int changed) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed value before ch0.c.c converts it.
        int changedVal = ch0.c.c(changed | 1);
        LabelComponents.Label(modifier, labelRes, title, subtitle, textStyle, trailing, composer, changedVal);
        return i0_2.a;
    }
}
