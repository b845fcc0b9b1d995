/*
 * Keeps the arguments of one SelectableSurface call, including changed and defaults, and repeats
 * the call when y runs. SelectableSurface stores one of these in its scope. The second argument
 * must be an Integer.
 */
package app.compose2;

import ah0.i0_2;

import oh0.p_2;

public final class SelectableButtonContent implements p_2 {

    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final oh0.a_2 onClick;
    public final t2.e_2 content;
    public final int changed;
    public final int defaults;

    public SelectableButtonContent(androidx.compose.ui.e_2 modifier, boolean enabled, boolean selected, oh0.a_2 onClick, t2.e_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The saved changed value gets bit 0 set before conversion; defaults are passed through as
        // they were, so omitted arguments are resolved again.
        int changedVal = ch0.c.c(changed | 1);
        ClickableSurfaceComponents.SelectableSurface(modifier, enabled, selected, onClick, content, composer, changedVal, defaults);
        return i0_2.a;
    }
}
