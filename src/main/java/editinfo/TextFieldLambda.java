/*
 * Holds every argument of one EditInfoRow call, including both flag ints, so that y can repeat
 * that call with the composer taken from its first argument.
 */
package editinfo;

public final class TextFieldLambda implements oh0.p_2 {

    public final int titleRes;
    public final String text;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final oh0.a_2 onClick;
    public final int changed;
    public final int defaultFlags;

    public TextFieldLambda(
            int titleRes,
            String text,
            androidx.compose.ui.e_2 modifier,
            boolean enabled,
            oh0.a_2 onClick,
            int changed,
            int defaultFlags) {

        this.titleRes = titleRes;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        // Bit 0 is forced on in the stored flags before ch0.c.c; defaultFlags is passed on as
        // stored.
        int changedFlags = ch0.c.c(changed | 1);
        EditInfoRows.EditInfoRow(titleRes,
                text,
                modifier,
                enabled,
                onClick,
                composer,
                changedFlags,
                defaultFlags);

        return ah0.i0_2.a;
    }
}
