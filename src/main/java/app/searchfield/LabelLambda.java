/*
 * A two-argument function object. Given a composer, it calls Label.drawLabel again with the stored
 * text, modifier and color, using flags from ch0.c.c(1), and returns i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

public final class LabelLambda implements oh0.p_2 {
    public final String text;
    public final androidx.compose.ui.e_2 modifier;
    public final long color;

    public LabelLambda(String text, androidx.compose.ui.e_2 modifier, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(1);
        Label.drawLabel(this.text, this.modifier, this.color, composer, updatedFlags);
        return i0_2.a;
    }
}
