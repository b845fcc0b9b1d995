/*
 * CountryScreenKt.countryList stores this object on the result of composer.X(). A later call to y
 * then redraws countryList with the arguments of the first call.
 */
package app.onboarding.country;

import ah0.i0_2;

import java.util.List;

import login.CountryCode;

import oh0.p_2;

public final class CountryListLambda implements p_2 {
    public final List countries;
    public final CountryCode defaultCountry;
    public final oh0.l_2 onCountrySelected;
    public final String appVersion;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // The incoming value is only cast to Integer. The flag passed on is always the result of
        // ch0.c.c(1), and the constructor's int argument is never stored.
        int changed = ch0.c.c(1);
        CountryScreenKt.countryList(this.countries, this.defaultCountry, this.appVersion, this.onCountrySelected, composer, changed);
        return i0_2.a;
    }

    public CountryListLambda(List list, CountryCode countryCode, String str, oh0.l_2 function1, int i) {
        this.countries = list;
        this.defaultCountry = countryCode;
        this.appVersion = str;
        this.onCountrySelected = function1;
    }
}
