/*
 * Repeats a FillBox call with the stored modifier; the constructor drops changed, and y always
 * passes ch0.c.c(1).
 */
package app.ui.compose;

public final class ModifierUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 $modifier;

    public ModifierUpdater(androidx.compose.ui.e_2 modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c(1);
        FillBox.FillBox($modifier, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
