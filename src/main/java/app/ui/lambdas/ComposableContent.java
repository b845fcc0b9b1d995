/*
 * Two-argument callback that draws a CustomToggle labelled and valued from the captured
 * DropDownSelectorState, using its first argument as the composer. For one combination of flags
 * and composer state it calls F() on the composer and draws nothing.
 */
package app.ui.lambdas;

import app.ui.compose.CustomToggleKt;
import dropdown.DropDownSelector;

public final class ComposableContent implements oh0.p_2 {
    public final DropDownSelector.DropDownSelectorState $contentState;

    public ComposableContent(DropDownSelector.DropDownSelectorState contentState) {
        this.$contentState = contentState;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // The toggle is drawn unless the low two bits of the int argument equal 2 and composer.i()
        // is also true. For example, flags 6 (binary 110) with i() true take the else branch.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.i()) {
            DropDownSelector.DropDownSelectorState contentState = this.$contentState;
            CustomToggleKt.CustomToggle(null, null, null, contentState.label, contentState.value, null, 0.0F, 0, false, null, null, composer, 805306368, 0, 1511);
        } else {
            composer.F();
        }
        return ah0.i0_2.a;
    }
}
