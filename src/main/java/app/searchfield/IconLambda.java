/*
 * A two-argument function object. Given a composer, it calls IconLabel.drawIconLabel again with
 * the stored iconRes and modifier, using flags from ch0.c.c(1), and returns i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

public final class IconLambda implements oh0.p_2 {
    public final int iconRes;
    public final androidx.compose.ui.e_2 modifier;

    public IconLambda(int iconRes, int changed, androidx.compose.ui.e_2 modifier) {
        this.iconRes = iconRes;
        this.modifier = modifier;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ch0.c.c(1);
        IconLabel.drawIconLabel(this.iconRes, updatedFlags, this.modifier, composer);
        return i0_2.a;
    }
}
