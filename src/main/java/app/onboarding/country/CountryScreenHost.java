/*
 * Hosts the country-selection screen. The constructor builds a view-model factory whose only
 * initializer is a ViewModelInitializer. Content uses that factory to get a CountryViewModel from
 * the nearest view-model store owner, then hands it to CountryScreenKt.countryScreen.
 * ViewModelInitializer reads initialError back from the host and pushes it into each new view
 * model. getWindowInsets takes insetsHolder.g, limits it by a flag set and passes the result to
 * RuntimeSupplier.createSession.
 */
package app.onboarding.country;

import android.view.View;

import app.analytics.RuntimeSupplier;

import domain.resource.AuthError;

import java.util.WeakHashMap;

import l7.j1_2;
import l7.o1_2;
import l7.t_2;

import onboarding2.BaseThemedHolder;
import onboarding2.LauncherNavigator;

import ph0.d0_2;

import q1.i1_2;
import q1.n2_2;
import q1.s2_2;

import usecase.SelectCountryUseCase;

public final class CountryScreenHost extends BaseThemedHolder<Object> implements nm0.a_2 {
    public final AuthError initialError;
    public final o7.b_2 viewModelFactory;

    @Override
    public final mm0.a_2 l() {
        return nm0.a_2.a_3.a();
    }

    @Override
    public final void Content(l2.k_2 composer) {
        composer.M(-3382120);
        composer.M(1255316180);
        // The key is the decimal string of this object's hashCode, so two host instances ask the
        // store owner for different keys.
        String viewModelKeyID = String.valueOf(hashCode());
        o1_2 localViewModelStoreOwner = p7.b_2.a(composer);
        // Content cannot proceed without an owner and throws IllegalStateException when none is
        // provided.
        if (localViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that are t_2 supply their own creation extras; any other owner falls back to
        // o7.a_2.a_3.b.
        o7.a_2 extras = localViewModelStoreOwner instanceof t_2 ? ((t_2) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : o7.a_2.a_3.b;
        j1_2 viewModel = p7.c.a(d0_2.a.b(CountryViewModel.class), localViewModelStoreOwner, viewModelKeyID, this.viewModelFactory, extras, composer);
        composer.G();
        // countryScreen runs after the inner composer.G and before the outer one, so it sits
        // inside the group opened first.
        CountryScreenKt.countryScreen((CountryViewModel) viewModel, composer, 0);
        composer.G();
    }

    @Override
    public final q1.z0_2 getWindowInsets(l2.k_2 composer) {
        composer.M(284414778);
        WeakHashMap<View, n2_2> weakHashMap = n2_2.u;
        n2_2 insetsHolder = n2_2.a_2.c(composer);
        q1.a_2 keyInsets = insetsHolder.g;
        i1_2 limitedInsets = new i1_2(keyInsets, s2_2.e | 0x10);
        q1.z0_2 windowInsetsProvider = RuntimeSupplier.createSession(limitedInsets, composer);
        composer.G();
        return windowInsetsProvider;
    }

    public CountryScreenHost(LauncherNavigator launcherNavigator, SelectCountryUseCase selectCountryUseCase, AuthError authError) {
        super(launcherNavigator, true);
        ph0.k_2.h(selectCountryUseCase, "selectCountryUseCase");
        this.initialError = authError;
        // The factory is built once per host, so every CountryViewModel it creates receives the
        // navigator and use case captured here.
        o7.c builder = new o7.c();
        builder.a(d0_2.a.b(CountryViewModel.class), new ViewModelInitializer(this, launcherNavigator, selectCountryUseCase));
        this.viewModelFactory = builder.b();
    }
}
