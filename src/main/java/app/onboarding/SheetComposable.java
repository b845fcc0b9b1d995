/*
 * Restart block that showBottomSheet stores in its recompose scope; invoking it calls
 * showBottomSheet again with the saved index, changed flags, modifier and sheet body.
 */
package app.onboarding;

import androidx.compose.ui.Modifier;

import functions.Function2;

import lambdas.LayoutState;

import recomposition.RandomUtil;

import runtime.Composer;

import stdlib.Unit;

public final class SheetComposable implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final LayoutState contentLambda;
    public final int index;

    public SheetComposable(int index, int changed, Modifier modifier, LayoutState contentLambda) {
        this.modifier = modifier;
        this.index = index;
        this.contentLambda = contentLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed value handed in by the runtime is not used; the stored flags, with 1 ORed
        // in, go through RandomUtil.updateChangedFlags first.
        int updatedFlags = RandomUtil.updateChangedFlags(1 | this.changed);
        OnboardingSheetKt.showBottomSheet(this.index, updatedFlags, this.modifier, composer, this.contentLambda);
        return Unit.INSTANCE;
    }
}
