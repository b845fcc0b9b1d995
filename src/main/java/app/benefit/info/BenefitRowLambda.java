/*
 * Restart block stored on the blank-note path of renderBenefitNote; invoking it re-runs that
 * function with the captured item, modifier and default mask.
 */
package app.benefit.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitRowLambda implements Function2 {
    public final int $$changed;
    public final BenefitItem.BuilderItem $item;
    public final Modifier $modifier;

    public BenefitRowLambda(BenefitItem.BuilderItem builderItem, Modifier modifier, int i, int i2) {
        this.$item = builderItem;
        this.$modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from 1 alone, so bit 0 is set and the re-run cannot take the skip
        // branch; the Integer argument is otherwise unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BenefitNoteKt.renderBenefitNote(this.$item, this.$modifier, composer, flags, this.$$changed);
        return Unit.INSTANCE;
    }
}
