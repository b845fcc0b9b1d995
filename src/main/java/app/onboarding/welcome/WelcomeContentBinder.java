/*
 * showWelcomeUser stores an instance in its scope's d field. y() runs showWelcomeUser again with
 * the saved view model and flags from ch0.c.c(1); the constructor's changed argument is not kept.
 */
package app.onboarding.welcome;

import ah0.i0_2;

import oh0.p_2;

public final class WelcomeContentBinder implements p_2 {
    public final WelcomeViewModel viewModel;

    public WelcomeContentBinder(WelcomeViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ch0.c.c(1);
        WelcomeUserScreenKt.showWelcomeUser(viewModel, composer, changedFlags);
        return i0_2.a;
    }
}
