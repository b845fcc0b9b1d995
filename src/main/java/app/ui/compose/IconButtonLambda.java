/*
 * Stores BackButtonContent's arguments so the call can be repeated with a given composer.
 * changedFlags sits in the slot that TopBar fills with a drawable id. changedCount, with bit 1 set
 * and passed through ch0.c.c, becomes the change mask. flags goes through unchanged in the last
 * slot, where TopBar passes 1.
 */
package app.ui.compose;

public final class IconButtonLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;

    public final int changedFlags;

    public final float width;

    public final oh0.a_2 onClick;

    public final int changedCount;

    public final int flags;

    public IconButtonLambda(androidx.compose.ui.e_2 modifier, int changedFlags, float width, oh0.a_2 onClick, int changedCount, int flags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.width = width;
        this.onClick = onClick;
        this.changedCount = changedCount;
        this.flags = flags;
    }

    @Override
    public final Object y(Object o1, Object o2) {
        l2.k_2 composer = (l2.k_2) o1;
        ((Integer) o2).getClass();
        int updatedFlags = ch0.c.c(this.changedCount | 1);
        BackButtonKt.BackButtonContent(this.modifier, this.changedFlags, this.width, this.onClick, composer, updatedFlags, this.flags);
        return ah0.i0_2.a;
    }
}
