/*
 * Restart callback registered by countryScreen. y redraws countryScreen for the stored view model
 * with the flag from ch0.c.c(1), ignoring both the incoming Integer and the constructor's int.
 */
package app.onboarding.country;

import ah0.i0_2;

import oh0.p_2;

public final class CountryScreenLambda implements p_2 {
    public final CountryViewModel viewModel;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changed = ch0.c.c(1);
        CountryScreenKt.countryScreen(this.viewModel, composer, changed);
        return i0_2.a;
    }

    public CountryScreenLambda(CountryViewModel countryViewModel, int i) {
        this.viewModel = countryViewModel;
    }
}
