/*
 * Restart callback for countryContent. It keeps the list, default country, version text, error and
 * selection callback. Each y call passes them back in countryContent's parameter order, with the
 * flag from ch0.c.c(1).
 */
package app.onboarding.country;

import ah0.i0_2;

import domain.resource.AuthError;

import java.util.List;

import login.CountryCode;

import oh0.p_2;

public final class CountrySelectionLambda implements p_2 {
    public final List countries;
    public final CountryCode defaultCountry;
    public final AuthError error;
    public final oh0.l_2 onCountrySelected;
    public final String appVersion;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changed = ch0.c.c(1);
        CountryScreenKt.countryContent(this.countries, this.defaultCountry, this.appVersion, this.error, this.onCountrySelected, composer, changed);
        return i0_2.a;
    }

    /**
     * The trailing int is accepted but not stored, so the replay flag never depends on the first
     * call's flag.
     */
    public CountrySelectionLambda(List list, CountryCode countryCode, String str, AuthError authError, oh0.l_2 function1, int i) {
        this.countries = list;
        this.defaultCountry = countryCode;
        this.appVersion = str;
        this.error = authError;
        this.onCountrySelected = function1;
    }
}
