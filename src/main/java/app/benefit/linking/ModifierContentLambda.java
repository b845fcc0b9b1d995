/*
 * Draws again through BenefitLinkingUi.showActivatedBenefits with the stored flags value,
 * ch0.c.c(1) and modifier whenever y is called with a composer. As in FlaggedModifierLambda, the
 * first constructor argument becomes $$changed.
 */
package app.benefit.linking;

import ah0.i0_2;
import androidx.compose.ui.e_2;
import l2.k_2;
import oh0.p_2;

public final class ModifierContentLambda implements p_2 {
    public final e_2 $modifier;
    public final int $$changed;

    public ModifierContentLambda(int flags, int changed, e_2 modifier) {
        this.$modifier = modifier;
        this.$$changed = flags;
    }

    @Override
    public final Object y(Object composer, Object changed) {
        BenefitLinkingUi.showActivatedBenefits(this.$$changed, ch0.c.c(1), this.$modifier, (k_2) composer);
        return i0_2.a;
    }
}
