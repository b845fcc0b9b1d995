/*
 * A two-argument function object. Given a composer, it calls PencilIcon.drawPencilIcon again with
 * the stored descriptionRes, tint and modifier, using flags from ch0.c.c(1), and returns i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

public final class PencilIconLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final long tint;
    public final int descriptionRes;

    public PencilIconLambda(int descriptionRes, int changed, long tint, androidx.compose.ui.e_2 modifier) {
        this.modifier = modifier;
        this.tint = tint;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(1);
        PencilIcon.drawPencilIcon(this.descriptionRes, updatedFlags, this.tint, this.modifier, composer);
        return i0_2.a;
    }
}
