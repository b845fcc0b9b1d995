/*
 * Restart block for renderBenefitTitle, calling it again with the captured text source and
 * modifier.
 */
package app.benefit.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.format.TextSource;

public final class BenefitTitleLambda implements Function2 {
    public final TextSource $item;
    public final Modifier $modifier;

    public BenefitTitleLambda(TextSource textSource, Modifier modifier, int i) {
        this.$item = textSource;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only bit 0 is passed, and the constructor's int is not kept, so every re-run compares
        // both arguments afresh and never takes the skip branch.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BenefitItemKt.renderBenefitTitle(this.$item, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
