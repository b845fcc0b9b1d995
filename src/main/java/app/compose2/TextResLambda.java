/*
 * Repeats TextItem for the saved text resource, with changed bits derived from the constant 1.
 */
package app.compose2;

import ah0.i0_2;

import oh0.p_2;

public final class TextResLambda implements p_2 {

    public final int text;

    public TextResLambda(int text, int changed) {
        this.text = text;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changedVal = ch0.c.c(1);
        TextItemComponents.TextItem(text, composer, changedVal);
        return i0_2.a;
    }
}
