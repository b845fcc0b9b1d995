/*
 * Composes ImageWithCaption.Content again with the stored index and tint, passing ch0.c.c(1) as
 * the changed value whatever Integer arrives in p12.
 */
package app.ui.compose;

public final class ContentLambda2 implements oh0.p_2 {
    public final int index;
    public final long tint;

    public ContentLambda2(int index, int i, long tint) {
        this.index = index;
        this.tint = tint;
    }

    @Override
    public final Object y(Object p02, Object p12) {
        l2.k_2 composer = (l2.k_2) p02;
        ((Integer) p12).getClass();
        int i = ch0.c.c(1);
        ImageWithCaption.Content(this.index, this.tint, composer, i);
        return ah0.i0_2.a;
    }
}
