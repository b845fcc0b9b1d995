/*
 * Restart block for renderBenefitNote: when the composition scope is re-run, it calls that
 * function again with the captured item and modifier.
 */
package app.benefit.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitRowFallbackLambda implements Function2 {
    public final int $$changed;
    public final BenefitItem.BuilderItem $item;
    public final Modifier $modifier;

    public BenefitRowFallbackLambda(BenefitItem.BuilderItem builderItem, Modifier modifier, int i, int i2) {
        this.$item = builderItem;
        this.$modifier = modifier;
        // The fourth argument, which renderBenefitNote supplies as its $default mask, is kept in
        // $$changed and passed back in that slot; the third argument is not stored.
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BenefitNoteKt.renderBenefitNote(this.$item, this.$modifier, composer, flags, this.$$changed);
        return Unit.INSTANCE;
    }
}
