/*
 * Stores the arguments of one BackButtonScreen.content call so that y can repeat that call with a
 * new composer, returning i0_2.a.
 */
package app.ui.screens2;

import ah0.i0_2;

import l2.k_2;

import oh0.a_2;
import oh0.p_2;

public final class BackButtonScreenLambda implements p_2 {
    public BackButtonScreenLambda(String description, a_2 onBackButtonClicked, int flags) {
        this.description = description;
        this.onBackButtonClicked = onBackButtonClicked;
        this.flags = flags;
    }

    @Override
    public Object y(Object o, Object p) {
        k_2 composer = (k_2) o;
        ((Integer) p).intValue();
        int changed = ch0.c.c(this.flags | 1);
        BackButtonScreen.content(this.description, this.onBackButtonClicked, composer, changed);
        return i0_2.a;
    }

    public final String description;
    public final a_2 onBackButtonClicked;
    public final int flags;
}
