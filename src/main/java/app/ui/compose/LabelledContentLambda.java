/*
 * Reruns InputFieldKt.InputField with the captured modifier, label, value and change handler each
 * time y is called with a composer.
 */
package app.ui.compose;

public final class LabelledContentLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final String value;
    public final oh0.l_2 onValueChange;
    public final int changed;

    public LabelledContentLambda(androidx.compose.ui.e_2 modifier, String label, String value, oh0.l_2 onValueChange, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked for null. The stored changed value, with bit 1 set,
        // goes through ch0.c.c to become InputField's flags.
        int changed = ch0.c.c(this.changed | 1);
        InputFieldKt.InputField(this.modifier, this.label, this.value, this.onValueChange, composer, changed);
        return ah0.i0_2.a;
    }
}
