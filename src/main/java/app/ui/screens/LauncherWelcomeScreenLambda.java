/*
 * Restart callback stored on LauncherWelcome's recompose scope: when given a composer, it calls
 * LauncherWelcome again with the captured view model and the flags from ch0.c.c(1).
 */
package app.ui.screens;

import ah0.Unit;

import l2.Composer;

import oh0.Function2;

public final class LauncherWelcomeScreenLambda implements Function2 {
    public final LauncherWelcomeViewModel viewModel;

    public LauncherWelcomeScreenLambda(LauncherWelcomeViewModel launcherWelcomeViewModel, int i) {
        this.viewModel = launcherWelcomeViewModel;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LauncherWelcomeScreenKt.LauncherWelcome(this.viewModel, composer, ch0.c.c(1));
        return Unit.a;
    }
}
