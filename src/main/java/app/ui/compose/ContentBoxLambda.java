/*
 * Stores ContentBox's arguments so the call can be repeated with a given composer. y checks that
 * its integer argument is an Integer and otherwise ignores it. It passes changed with bit 1 set
 * through ch0.c.c and keeps defaults, so the modifier is defaulted the same way.
 */
package app.ui.compose;

public final class ContentBoxLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final t2.e_2 content;
    public final int changed;
    public final int defaults;

    public ContentBoxLambda(int changed, int defaults, androidx.compose.ui.e_2 modifier, t2.e_2 content) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object o1, Object o2) {
        l2.k_2 composer = (l2.k_2) o1;
        ((Integer) o2).getClass();
        ContentBoxKt.ContentBox(ch0.c.c(this.changed | 1), this.defaults, this.modifier, composer, this.content);
        return ah0.i0_2.a;
    }

}
