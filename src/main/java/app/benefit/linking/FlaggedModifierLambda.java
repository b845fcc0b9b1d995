/*
 * Draws again through BenefitLinkingUi.showBenefitCount with the stored flags value, ch0.c.c(1)
 * and the stored modifier whenever y is called with a composer. The constructor's first argument,
 * not its second, is what ends up in $$changed.
 */
package app.benefit.linking;

import ah0.i0_2;
import androidx.compose.ui.e_2;
import l2.k_2;
import oh0.p_2;

public final class FlaggedModifierLambda implements p_2 {
    public final int $$changed;
    public final e_2 $modifier;

    public FlaggedModifierLambda(int flags, int changed, e_2 modifier) {
        this.$$changed = flags;
        this.$modifier = modifier;
    }

    @Override
    public final Object y(Object composer, Object changed) {
        BenefitLinkingUi.showBenefitCount(this.$$changed, ch0.c.c(1), this.$modifier, (k_2) composer);
        return i0_2.a;
    }
}
