/*
 * Takes a modifier as its receiver and returns it combined with a selection element. That element
 * carries selected, a role built from 2, and a ToggleCallback made from onCheckedChange, enabled
 * and selected. enabled is read only for that callback. The constructor takes its arguments in a
 * different order from the fields.
 */
package app.ui.compose;

public final class SelectableModifier implements oh0.l_2 {

    public final boolean selected;

    public final boolean enabled;
    public final oh0.l_2 onCheckedChange;

    public SelectableModifier(oh0.l_2 onCheckedChange, boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj;
        ph0.k_2.h(modifier, "$this$conditional");
        g4.j_2 role = new g4.j_2(2);
        boolean isSelected = this.selected;
        ToggleCallback callback = new ToggleCallback(this.onCheckedChange, this.enabled, isSelected);
        return androidx.compose.ui.c.a(modifier, z3.u2_2.a_6, new androidx.compose.foundation.selection.c(isSelected, role, callback));
    }

}
