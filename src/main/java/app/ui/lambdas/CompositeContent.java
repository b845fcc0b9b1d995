/*
 * Two-argument callback that passes the captured modifier, dropdown state, button-enabled callback
 * and enabled flag to SecurityViewModel.DropDownSelectorContent. The first argument is used as the
 * composer, and the callback returns ah0.i0_2.a.
 */
package app.ui.lambdas;

import androidx.compose.ui.e_2;
import dropdown.DropDownSelector;

public final class CompositeContent implements oh0.p_2 {
    public final e_2 $contentModifier;
    public final boolean $enabled;
    public final DropDownSelector.DropDownSelectorState $state;
    public final oh0.l_2 $updateButtonEnabled;

    public CompositeContent(e_2 contentModifier, DropDownSelector.DropDownSelectorState state, oh0.l_2 updateButtonEnabled, boolean enabled, int i) {
        this.$contentModifier = contentModifier;
        this.$state = state;
        this.$updateButtonEnabled = updateButtonEnabled;
        this.$enabled = enabled;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The last argument is always ch0.c.c(1), whatever int came in.
        SecurityViewModel.DropDownSelectorContent(this.$contentModifier, this.$state, this.$updateButtonEnabled, this.$enabled, composer, ch0.c.c(1));
        return ah0.i0_2.a;
    }
}
