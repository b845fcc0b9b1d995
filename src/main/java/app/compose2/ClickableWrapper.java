/*
 * Holds the arguments of one LabelComponents.ClickableItem call and repeats that call with them
 * whenever y runs. The second argument must be an Integer; its value is ignored.
 */
package app.compose2;

import ah0.i0_2;

import oh0.p_2;

public final class ClickableWrapper implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final oh0.a_2 onClick;
    public final boolean enabled;
    public final t2.e_2 content;
    public final int changed;
    public final int defaults;

    public ClickableWrapper(androidx.compose.ui.e_2 modifier, oh0.a_2 onClick, boolean enabled, t2.e_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed value before ch0.c.c converts it, and defaults are
        // passed through unchanged.
        int changedVal = ch0.c.c(changed | 1);
        LabelComponents.ClickableItem(modifier, onClick, enabled, content, composer, changedVal, defaults);
        return i0_2.a;
    }
}
