/*
 * Replays ImageWithCaption.TitledMessage with the captured modifier, title, subtitle, color and
 * style, passing the last constructor argument after the flags.
 */
package app.ui.compose;

public final class IconLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final String subtitle;
    public final long color;
    public final int style;
    public final int content;

    public IconLambda(androidx.compose.ui.e_2 e_2Var, String str, String str2, long j, int i, int changed, int i3) {
        this.modifier = e_2Var;
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.style = i;
        this.content = i3;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // The constant 1 feeds ch0.c.c and the constructor's changed argument is dropped, so the
        // flags never vary between replays.
        int updatedFlags = ch0.c.c(1);
        ImageWithCaption.TitledMessage(this.modifier, this.title, this.subtitle, this.color, this.style, composer, updatedFlags, this.content);
        return ah0.i0_2.a;
    }
}
