/*
 * Restart block that showBottomSheetWithBack stores in its recompose scope; invoking it runs that
 * composable again with the saved sheet index, back action, header content, sheet body and flags.
 */
package app.onboarding;

import functions.Function0;
import functions.Function2;

import lambdas.LayoutState;

import recomposition.RandomUtil;

import runtime.Composer;

import stdlib.Unit;

public final class ActionSheetComposable implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Function2 content;
    public final LayoutState contentLambda;
    /**
     * May be null, because the caller stores the back action after nulling it for a defaulted
     * parameter.
     */
    public final Function0 onBack;
    public final int sheetIndex;

    public ActionSheetComposable(int sheetIndex, Function0 onBack, Function2 content, LayoutState contentLambda, int changedFlags, int defaultFlags) {
        this.sheetIndex = sheetIndex;
        this.onBack = onBack;
        this.content = content;
        this.contentLambda = contentLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed argument from the runtime is ignored; the saved flags, with 1 ORed in, go
        // through RandomUtil.updateChangedFlags instead.
        int updatedFlags = RandomUtil.updateChangedFlags(1 | this.changedFlags);
        OnboardingSheetKt.showBottomSheetWithBack(this.sheetIndex, this.onBack, this.content, this.contentLambda, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
