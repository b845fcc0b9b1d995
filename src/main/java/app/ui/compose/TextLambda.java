/*
 * Replays ImageWithCaption.ContentSurface with the captured modifier, color, style and content
 * when invoked with a composer.
 */
package app.ui.compose;

public final class TextLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final long color;
    public final int style;
    public final t2.e_2 content;
    public final int changedFlags;

    public TextLambda(androidx.compose.ui.e_2 e_2Var, long j, int i, t2.e_2 e_2Var2, int i2) {
        this.modifier = e_2Var;
        this.color = j;
        this.style = i;
        this.content = e_2Var2;
        this.changedFlags = i2;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // The stored flags are ORed with 1 before ch0.c.c; e.g. stored 0 gives 1, stored 5 stays
        // 5.
        int updatedFlags = ch0.c.c(this.changedFlags | 1);
        ImageWithCaption.ContentSurface(this.modifier, this.color, this.style, this.content, composer, updatedFlags);
        return ah0.i0_2.a;
    }
}
