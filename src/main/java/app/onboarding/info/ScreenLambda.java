/*
 * Repeats an InfoScreenKt.Screen call for a stored view model; Screen places one in the d field of
 * its RecomposeScopeImpl.
 */
package app.onboarding.info;

import ah0.Unit;

import l2.Composer;

import oh0.Function2;

public final class ScreenLambda implements Function2 {
    public final InfoViewModel viewModel;

    /**
     * The changed value is not kept; invoke passes ch0.c.c(1) instead.
     */
    public ScreenLambda(InfoViewModel infoViewModel, int changed) {
        this.viewModel = infoViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = ch0.c.c(1);
        InfoScreenKt.Screen(this.viewModel, $composer, flags);
        return Unit.INSTANCE;
    }
}
