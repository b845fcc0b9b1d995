/*
 * Calls IconLabel.drawLabel again with the stored text on the given composer. Unlike the icon
 * lambdas, it keeps the caller's changed value and passes ch0.c.c(changed | 1).
 */
package app.searchfield;

import ah0.i0_2;

public final class TextLabelLambda implements oh0.p_2 {
    public final String text;
    public final int changed;

    public TextLabelLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(this.changed | 1);
        IconLabel.drawLabel(this.text, composer, updatedFlags);
        return i0_2.a;
    }
}
