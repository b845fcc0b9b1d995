/*
 * Holds the country screen's state and the collaborators the continue action needs. The
 * constructor creates one state flow starting at Loading and exposes it as both state and uiState.
 * It then launches a CountrySelectionLoader built from the country source, this view model and the
 * config values in l7.k1_2.a(this). setError and the continue callback in CountryScreenKt rewrite
 * state through the same read-copy-retry loop.
 */
package app.onboarding.country;

import app.analytics.CoroutineFlowKt;

import common.base.BaseViewModel;

import domain.resource.AuthError;
import domain.resource.ConfigValues;

import mk0.k1_2;
import mk0.l1_2;

import onboarding2.AnalyticsEventTracker;
import onboarding2.LauncherNavigator;

import usecase.CountrySource;
import usecase.SelectCountryUseCase;

public final class CountryViewModel extends BaseViewModel {
    public final AnalyticsEventTracker analytics;
    public final LauncherNavigator navigator;
    public final SelectCountryUseCase selectCountryUseCase;
    /**
     * state and uiState refer to the same object: CountryScreenKt reads uiState and writes through
     * state.
     */
    public final k1_2 state;
    public final k1_2 uiState;

    /**
     * Replaces only the error of a Loaded state; copy flag 15 keeps the country. While the state
     * is still Loading, the value is written back unchanged and the error is not recorded. The
     * loop ends once stateFlow.j accepts the swap.
     */
    public final void setError(AuthError authError) {
        k1_2 stateFlow = this.state;
        while (true) {
            Object obj = stateFlow.getValue();
            CountryUiState countryUiState = (CountryUiState) obj;
            if (countryUiState instanceof CountryUiState.Loaded) {
                countryUiState = CountryUiState.Loaded.copy((CountryUiState.Loaded) countryUiState, null, authError, 15);
            }
            if (stateFlow.j(obj, countryUiState)) {
                return;
            }
        }
    }

    public CountryViewModel(LauncherNavigator launcherNavigator, SelectCountryUseCase selectCountryUseCase, AnalyticsEventTracker analyticsEventTracker, ConfigValues configValues) {
        ph0.k_2.h(selectCountryUseCase, "selectCountryUseCase");
        this.navigator = launcherNavigator;
        this.selectCountryUseCase = selectCountryUseCase;
        this.analytics = analyticsEventTracker;
        k1_2 mutableState = l1_2.a(CountryUiState.Loading.INSTANCE);
        this.state = mutableState;
        this.uiState = mutableState;
        CountrySource countrySource = selectCountryUseCase.getCountries();
        CountrySelectionLoader loader = new CountrySelectionLoader(countrySource, this, configValues);
        CoroutineFlowKt.launch(l7.k1_2.a(this), loader);
    }
}
