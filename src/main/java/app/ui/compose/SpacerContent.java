/*
 * Wrapper whose y ignores its integer argument apart from a cast and calls
 * LoadingIndicatorKt.LoadingIndicator with the stored modifier, height and defaults, and with
 * changed | 1 passed through ch0.c.c.
 */
package app.ui.compose;

public final class SpacerContent implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final float height;
    public final int changed;
    public final int defaults;

    public SpacerContent(androidx.compose.ui.e_2 modifier, float height, int changed, int defaults) {
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = ch0.c.c(changed | 1);
        LoadingIndicatorKt.LoadingIndicator(modifier, height, composer, updatedChanged, defaults);
        return ah0.i0_2.a;
    }
}
