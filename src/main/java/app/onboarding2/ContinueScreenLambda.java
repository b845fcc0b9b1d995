package app.onboarding2;

import ah0.Unit;

import app.security2.SecurityScreenKt;
import app.security2.SecurityViewModel;

import l2.Composer;

import l7.ViewModel;

import oh0.Function2;

import util.RandomUtil;

/**
 * Re-runs one of two composables with a stored view model. Kind 0 calls
 * ContinueScreenKt.ContinueButton and any other kind calls SecurityScreenKt.SecurityScreen, both
 * with flags from RandomUtil.updateChangedFlags(1).
 */
public final class ContinueScreenLambda implements Function2 {
    public final int kind;
    public final ViewModel viewModel;

    public ContinueScreenLambda(ViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                // The stored view model must match kind: this cast and the one in the default
                // branch throw ClassCastException for the wrong type.
                ContinueViewModel viewModel = (ContinueViewModel) this.viewModel;
                Composer composer2 = (Composer) composer;
                ContinueScreenKt.ContinueButton(viewModel, composer2, RandomUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SecurityViewModel securityViewModel = (SecurityViewModel) this.viewModel;
                Composer composer3 = (Composer) composer;
                SecurityScreenKt.SecurityScreen(securityViewModel, composer3, RandomUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
