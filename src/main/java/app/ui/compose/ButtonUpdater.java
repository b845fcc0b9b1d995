/*
 * Holds the arguments of one RoundedButton call so that y can repeat the call with the composer it
 * is given. Before that call, changed is ORed with 1 and passed through ch0.c.c. The Integer
 * argument to y is cast but its value is unused, and y always returns ah0.i0_2.a.
 */
package app.ui.compose;

public final class ButtonUpdater implements oh0.p_2 {
    public final oh0.a_2 $onClick;
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final f3.v1_2 $shape;
    public final j2.w0_2 $colors;
    public final q1.s1_2 $contentPadding;
    public final int $$changed;

    public ButtonUpdater(oh0.a_2 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, f3.v1_2 shape, j2.w0_2 colors, q1.s1_2 contentPadding, int changed) {
        t2.e_2 gotItButton = app.benefit.linking.GotItButtonSingletons.gotItButtonLambda;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        t2.e_2 gotItButton = app.benefit.linking.GotItButtonSingletons.gotItButtonLambda;
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c($$changed | 1);
        ButtonRow.RoundedButton($onClick, $modifier, $enabled, $shape, $colors, $contentPadding, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
