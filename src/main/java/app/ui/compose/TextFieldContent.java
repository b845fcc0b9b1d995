/*
 * Wrapper for EmptyStateKt.EmptyState. y passes the stored text, limit, modifier and defaults,
 * with ch0.c.c(1) as flags whatever changed value the constructor received.
 */
package app.ui.compose;

public final class TextFieldContent implements oh0.p_2 {
    public final String text;
    public final int limit;
    public final androidx.compose.ui.e_2 modifier;
    public final int defaults;

    public TextFieldContent(String text, int limit, androidx.compose.ui.e_2 modifier, int changed, int defaults) {
        this.text = text;
        this.limit = limit;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(1);
        EmptyStateKt.EmptyState(text, limit, modifier, composer, updatedChanged, defaults);
        return ah0.i0_2.a;
    }
}
