/*
 * Restart block for RemoveAccountScreen. It holds the view model from the last composition and,
 * when invoked, runs the screen again with it, using flags from RandomUtil.updateChangedFlags(1).
 */
package app.removeaccount;

import functions.Function2;

import lang.Unit;

import random.RandomUtil;

import runtime.Composer;

public final class RemoveAccountScreenLambda implements Function2 {
    public final RemoveAccountViewModel $viewModel;

    public RemoveAccountScreenLambda(RemoveAccountViewModel removeAccountViewModel, int i) {
        this.$viewModel = removeAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        RemoveAccountViewModel removeAccountViewModel = this.$viewModel;
        int i = RandomUtil.updateChangedFlags(1);
        RemoveAccountScreenKt.RemoveAccountScreen(removeAccountViewModel, p0, i);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
