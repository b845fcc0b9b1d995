/*
 * Stores the four arguments of one ProductInfoKt.TermsToggle call and, each time y runs with a
 * composer, repeats that call with them and returns i0_2.a.
 */
package app.payment4;

import ah0.i0_2;

public final class ModifierLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final oh0.l_2 onClick;
    public final int flags;

    public ModifierLambda(androidx.compose.ui.e_2 modifier, boolean enabled, oh0.l_2 onClick, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object y(Object composer, Object bits) {
        l2.k_2 currentComposer = (l2.k_2) composer;
        ((Integer) bits).getClass();
        // The captured flags get bit 0 set before going through ch0.c.c, so flags 6, for example,
        // passes 7.
        int changedFlags = ch0.c.c(flags | 1);

        ProductInfoKt.TermsToggle(modifier, enabled, onClick, currentComposer, changedFlags);
        return i0_2.a;
    }
}
