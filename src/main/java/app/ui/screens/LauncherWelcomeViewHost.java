/*
 * Hosts the launcher welcome screen inside a themed holder. The constructor registers a
 * LauncherWelcomeViewModelInitializer for LauncherWelcomeViewModel in an o7.c builder and keeps
 * the provider the builder returns. Content finds the ViewModelStoreOwner from composition,
 * obtains the view model through p7.c.a with that provider and a per-host key, and then renders
 * LauncherWelcome with it.
 */
package app.ui.screens;

import onboarding.OnboardingFlow;

import onboarding2.BaseThemedHolder;
import onboarding2.CountrySelectorAction;

import l2.Composer;

import l7.j1_2;
import l7.o1_2;

import ph0.Intrinsics;
import ph0.d0_2;

public final class LauncherWelcomeViewHost extends BaseThemedHolder<Object> implements nm0.a_2 {
    public final o7.b_2 viewModelProvider;

    public LauncherWelcomeViewHost(CountrySelectorAction router, OnboardingFlow onboardingLauncherUseCase) {
        super(4, router);
        Intrinsics.h(onboardingLauncherUseCase, "onboardingLauncherUseCase");
        o7.c builder = new o7.c();
        LauncherWelcomeViewModelInitializer launcherWelcomeViewModelInitializer = new LauncherWelcomeViewModelInitializer(router, onboardingLauncherUseCase, this);
        builder.a(d0_2.a.b(LauncherWelcomeViewModel.class), launcherWelcomeViewModelInitializer);
        this.viewModelProvider = builder.b();
    }

    @Override
    public final void Content(Composer composer) {
        composer.M(-1406406464);
        composer.M(1255316180);
        // The key is this host's hashCode in decimal, so two hosts sharing one store owner pass
        // different keys.
        String key = String.valueOf(hashCode());
        o1_2 viewModelStoreOwner = p7.b_2.a(composer);
        if (viewModelStoreOwner == null) {
            // Content needs a store owner in composition; the exception stops it before any view
            // model is requested.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that are l7.t_2 supply their own default creation extras; all others fall back to
        // o7.a_2.a_3.b.
        o7.a_2 extras = viewModelStoreOwner instanceof l7.t_2
                ? ((l7.t_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : o7.a_2.a_3.b;
        j1_2 viewModel = p7.c.a(d0_2.a.b(LauncherWelcomeViewModel.class), viewModelStoreOwner, key, this.viewModelProvider, extras, composer);
        composer.G();
        LauncherWelcomeScreenKt.LauncherWelcome((LauncherWelcomeViewModel) viewModel, composer, 0);
        composer.G();
    }

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }
}
