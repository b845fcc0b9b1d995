/*
 * Initializer registered for CountryViewModel in CountryScreenHost's constructor. On each invoke
 * it resolves ConfigValues and AnalyticsEventTracker, builds the view model with the stored
 * navigator and use case, and then pushes the host's initialError into it.
 */
package app.onboarding.country;

import domain.resource.ConfigValues;

import onboarding2.AnalyticsEventTracker;
import onboarding2.LauncherNavigator;

import ph0.d0_2;

import usecase.SelectCountryUseCase;

public final class ViewModelInitializer implements oh0.l_2 {
    public final SelectCountryUseCase selectCountryUseCase;
    public final LauncherNavigator navigator;
    public final CountryScreenHost host;

    @Override
    public final Object invoke(Object obj) {
        ph0.k_2.h((o7.a_2) obj, "$this$initializer");
        CountryScreenHost countryScreenHost = this.host;
        boolean isScopeComponent = (Object) countryScreenHost instanceof nm0.b_2;
        // The lookup scope is the host's own a() when the host is an nm0.b_2, otherwise
        // nm0.a_2.a_3.a().c.d. isScopeComponent is computed once, so both lookups use the same
        // source.
        ConfigValues configValues = (ConfigValues) (isScopeComponent ? ((nm0.b_2) (Object) countryScreenHost).a() : nm0.a_2.a_3.a().c.d).a(d0_2.a.b(ConfigValues.class), null, null);
        AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) (isScopeComponent ? ((nm0.b_2) (Object) countryScreenHost).a() : nm0.a_2.a_3.a().c.d).a(d0_2.a.b(AnalyticsEventTracker.class), null, null);
        CountryViewModel countryViewModel = new CountryViewModel(this.navigator, this.selectCountryUseCase, analyticsEventTracker, configValues);
        // This runs after the constructor has launched loading. If the state is still Loading at
        // this point, setError records no error.
        countryViewModel.setError(countryScreenHost.initialError);
        return countryViewModel;
    }

    public ViewModelInitializer(CountryScreenHost countryScreenHost, LauncherNavigator navigator, SelectCountryUseCase selectCountryUseCase) {
        this.host = countryScreenHost;
        this.navigator = navigator;
        this.selectCountryUseCase = selectCountryUseCase;
    }
}
