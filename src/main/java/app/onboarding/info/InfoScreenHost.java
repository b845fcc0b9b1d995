/*
 * Hosts the info screen. The constructor registers a ViewModelInitializer for InfoViewModel and
 * keeps the resulting factory. Content gets the view model from the current ViewModelStoreOwner
 * using that factory, installs a ConfigurationResetCollector for it, then draws
 * InfoScreenKt.Screen. The view model is looked up under this host's hash code, so separate hosts
 * get separate InfoViewModels while a single host keeps reusing its own.
 */
package app.onboarding.info;

import ah0.Unit;

import app.screen.ScreenHost;
import app.theme.ColorPalette;
import app.usecase.PrimaryUseCase;
import app.usecase.SecondaryUseCase;

import l2.Composer;
import l2.u0_2;

import l7.HasDefaultViewModelProviderFactory;
import l7.ViewModel;
import l7.ViewModelStoreOwner;

import viewmodel.CreationExtras;

import oh0.Function2;

public final class InfoScreenHost extends ScreenHost<InfoScreenActions> implements nm0.a_2 {
    /**
     * Built once per host. It carries the ViewModelInitializer that supplies the actions,
     * configuration and use cases to every InfoViewModel it creates.
     */
    public final o7.b_2 factory;

    public InfoScreenHost(
            InfoScreenActions actions,
            InfoConfiguration configuration, PrimaryUseCase primaryUseCase, int defaultsMask) {
        // Value 4 in defaultsMask replaces primaryUseCase with null, and the secondary use case is
        // always null on this path. Example: mask 4 drops a use case that was passed in; mask 0
        // keeps it.
        this(actions, configuration, (defaultsMask & 4) != 0 ? null : primaryUseCase, null);
    }

    public InfoScreenHost(
            InfoScreenActions actions,
            InfoConfiguration configuration,
            PrimaryUseCase primaryUseCase,
            SecondaryUseCase secondaryUseCase) {
        super(6, actions);
        o7.c propertyBuilder = new o7.c();
        ViewModelInitializer viewModelInitializer =
                new ViewModelInitializer(
                        actions, configuration, primaryUseCase, secondaryUseCase, this);
        propertyBuilder.a(ph0.d0_2.a.b(InfoViewModel.class), viewModelInitializer);
        this.factory = propertyBuilder.b();
    }

    @Override
    public final void Content(Composer $composer) {
        $composer.M(-1270276044);
        $composer.M(1255316180);
        // Using this host's hash code as the key keeps the view models of different hosts apart
        // within the same owner.
        String key = String.valueOf(this.hashCode());
        ViewModelStoreOwner localViewModelStoreOwner = p7.b_2.a($composer);
        // Without an owner there is nowhere to store the view model, so Content fails at once with
        // an IllegalStateException.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras pass them on; all other owners fall back to
        // CreationExtras.a_3.b.
        CreationExtras defaultExtras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.a_3.b;
        ViewModel created = p7.c.a(ph0.d0_2.a.b(InfoViewModel.class), localViewModelStoreOwner, key, this.factory,
                defaultExtras, $composer);
        $composer.G();
        InfoViewModel viewModel = (InfoViewModel) created;
        Unit key1 = Unit.INSTANCE;
        $composer.M(-1431025572);
        boolean changed = $composer.z(viewModel);
        Object it$iv = $composer.x();
        // A new collector is built when z(viewModel) reports true or x() returns the sentinel
        // Composer.a_2.a. Otherwise the stored collector is reused, which keeps the reset effect
        // tied to one view model.
        if (changed || it$iv == Composer.a_2.a) {
            it$iv = new ConfigurationResetCollector(viewModel, null);
            $composer.r(it$iv);
        }
        Function2 effect = (Function2) it$iv;
        $composer.G();
        u0_2.e(key1, $composer, effect);
        InfoScreenKt.Screen(viewModel, $composer, 0);
        $composer.G();
    }

    @Override
    public final long getContentColor(Composer $composer) {
        $composer.M(-496839994);
        // The screen's content color is the fixed ColorPalette.contentColor and does not depend on
        // state.
        long color = ColorPalette.contentColor;
        $composer.G();
        return color;
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
