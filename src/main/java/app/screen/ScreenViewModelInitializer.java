/*
 * Creation function run by ScreenViewModel's factory: it requires non-null CreationExtras but
 * otherwise ignores them, and builds a PlainInformationEntryViewModel. It reads the holder's
 * screenConfiguration and dependencies at call time, with the contract captured at construction.
 */
package app.screen;

import app.infoentry.PlainInformationEntryViewModel;

import di.ScreenDependencies;

import screenconfig.Applier;

import stdlib.functions.Function1;
import stdlib.internal.Intrinsics;

import viewmodel.CreationExtras;

public final class ScreenViewModelInitializer implements Function1 {
    public final ScreenViewModel viewModel;
    public final ScreenContract screenContract;

    public ScreenViewModelInitializer(ScreenViewModel viewModel, ScreenContract screenContract) {
        this.viewModel = viewModel;
        this.screenContract = screenContract;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((CreationExtras) o, "$this$initializer");
        ScreenViewModel viewModel = this.viewModel;
        Applier screenConfiguration = viewModel.screenConfiguration;
        ScreenDependencies dependencies = viewModel.dependencies;
        ScreenContract screenContract = this.screenContract;
        return new PlainInformationEntryViewModel(screenConfiguration, screenContract, dependencies);
    }
}
