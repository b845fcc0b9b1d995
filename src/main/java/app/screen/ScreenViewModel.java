/*
 * Shows the information entry screen for a ScreenContract. The constructor builds a view model
 * factory whose only initializer creates a PlainInformationEntryViewModel from this holder's
 * configuration, dependencies and contract. render finds the current view model store owner, gets
 * or creates the view model there under a key from this holder's hashCode, and draws
 * InformationEntryScreen with it.
 */
package app.screen;

import app.infoentry.InformationEntryScreenKt;
import app.infoentry.InformationEntryViewModel;
import app.infoentry.PlainInformationEntryViewModel;

import di.ScreenDependencies;

import lifecycle.DecodedResult;
import lifecycle.ViewModel;
import lifecycle.ViewModelStoreOwner;

import onboarding2.BaseThemedHolder;

import runtime.Composer;

import screenconfig.Applier;

import stdlib.internal.Intrinsics;
import stdlib.internal.KoinPlatformTools;

import ui.viewmodel.ViewModelFactory;
import ui.viewmodel.ViewModelStoreOwnerLocal;

import viewmodel.CreationExtras;
import viewmodel.InitializerViewModelFactory;
import viewmodel.InitializerViewModelFactoryBuilder;

public final class ScreenViewModel extends BaseThemedHolder<ScreenContract> {
    public final Applier screenConfiguration;
    public final ScreenDependencies dependencies;
    public final InitializerViewModelFactory viewModelFactory;

    /**
     * Only screenConfiguration is null-checked; dependencies may be null and passes through to the
     * view model.
     */
    public ScreenViewModel(ScreenContract screenContract, Applier screenConfiguration, ScreenDependencies dependencies) {
        super(6, screenContract);
        Intrinsics.checkNotNullParameter(screenConfiguration, "screenConfiguration");
        this.screenConfiguration = screenConfiguration;
        this.dependencies = dependencies;
        // The factory is built once per holder; its initializer keeps a reference to this holder
        // and reads the fields only when it creates a view model.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        ScreenViewModelInitializer initializer = new ScreenViewModelInitializer(this, screenContract);
        builder.addInitializer(KoinPlatformTools.factory.getOrCreateKotlinClass(PlainInformationEntryViewModel.class), initializer);
        viewModelFactory = builder.build();
    }

    @Override
    public final void render(Composer composer) {
        // Each start is paired with an end below, the inner group enclosing the view model lookup;
        // removing one side unbalances the composer.
        composer.startReplaceableGroup(1897067226);
        composer.startReplaceableGroup(1255316180);
        // Derived from this holder's hashCode, so the key, and thus the view model in the owner's
        // store, follows the holder's identity as hashCode defines it.
        String key = String.valueOf(hashCode());
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras have them used; all others get the empty
        // extras.
        CreationExtras extras = owner instanceof DecodedResult ? ((DecodedResult) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ViewModelFactory.get(KoinPlatformTools.factory.getOrCreateKotlinClass(PlainInformationEntryViewModel.class), owner, key, viewModelFactory, extras, composer);
        composer.endReplaceableGroup();
        InformationEntryScreenKt.InformationEntryScreen((InformationEntryViewModel) viewModel, composer, 8);
        composer.endReplaceableGroup();
    }
}
