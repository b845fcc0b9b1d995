/*
 * Restart block for renderBenefitText: re-running the scope calls that function again with the
 * captured item and modifier.
 */
package app.benefit.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitTextLambda implements Function2 {
    public final int changed;
    public final BenefitItem.DetailItem item;
    public final Modifier modifier;

    public BenefitTextLambda(BenefitItem.DetailItem item, Modifier modifier, int i) {
        this.item = item;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags plus bit 0 go through updateChangedFlags; bit 0 keeps the re-run from
        // taking the skip branch.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BenefitItemKt.renderBenefitText(this.item, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
