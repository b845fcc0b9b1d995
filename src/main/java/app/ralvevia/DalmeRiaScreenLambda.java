/*
 * Serves as DalmeRiaScreen's restart block: each invoke calls DalmeRiaScreen again with the stored
 * view model and the composer the runtime hands in.
 */
package app.ralvevia;

import app.ui.lambdas.UserViewModel;

import composeflags.RandomUtil;

import composeruntime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that recomposes DalmeRiaScreen with the view model captured from the previous
 * call.
 */
public final class DalmeRiaScreenLambda implements Function2 {
    public final UserViewModel viewModel;

    public DalmeRiaScreenLambda(UserViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The changed bits are rebuilt from the constant 1 rather than from the earlier call's
        // value.
        int changed = RandomUtil.updateChangedFlags(1);
        DalmeRiaScreenKt.DalmeRiaScreen(viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
