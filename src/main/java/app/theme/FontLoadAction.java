/*
 * Callback whose y casts its first argument to l2.k_2 and passes it, with the stored typography,
 * layout state and ch0.c.c(49), to WorkChainUtils.ComposeSelector, returning i0_2.a.
 */
package app.theme;

import ah0.i0_2;
import oh0.p_2;
import work.WorkChainUtils;

public final class FontLoadAction implements p_2 {
    public final AppTypography state;
    public final t2.e_2 initialFraction;

    public FontLoadAction(AppTypography appTypography, t2.e_2 layoutState, int i) {
        this.state = appTypography;
        this.initialFraction = layoutState;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int i = ch0.c.c(49);
        WorkChainUtils.ComposeSelector(this.state, this.initialFraction, composer, i);
        return i0_2.a;
    }
}
