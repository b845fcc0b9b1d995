/*
 * Calls IconText.drawText again with the stored text and color on the given composer. It keeps the
 * caller's changed value and passes ch0.c.c(changed | 1), so those bits reach drawText together
 * with bit 1.
 */
package app.searchfield;

import ah0.i0_2;

public final class TextLambda implements oh0.p_2 {
    public final String text;
    public final long color;
    public final int changed;

    public TextLambda(String text, int changed, long color) {
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(this.changed | 1);
        IconText.drawText(this.text, this.color, composer, updatedFlags);
        return i0_2.a;
    }
}
