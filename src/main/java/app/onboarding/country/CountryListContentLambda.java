/*
 * Supplies the country-list slot of the bottom sheet built in CountryScreenKt.countryContent. Each
 * time y runs, it passes the stored countries, default country, version text and selection
 * callback to CountryScreenKt.countryList.
 */
package app.onboarding.country;

import ah0.i0_2;

import java.util.List;

import login.CountryCode;

import oh0.p_2;

public final class CountryListContentLambda implements p_2 {
    public final List<CountryCode> countries;
    public final CountryCode defaultCountry;
    public final String appVersion;
    public final oh0.l_2<CountryCode, i0_2> onCountrySelected;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // When the low two bits of the int flag equal 2 and composer.i() returns true, only
        // composer.F() is called. Otherwise the list is drawn with flag 0.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            oh0.l_2<CountryCode, i0_2> function1 = this.onCountrySelected;
            CountryScreenKt.countryList(this.countries, this.defaultCountry, this.appVersion, function1, composer, 0);
        }
        return i0_2.a;
    }

    public CountryListContentLambda(List<? extends CountryCode> list, CountryCode countryCode, String str, oh0.l_2<? super CountryCode, i0_2> function1) {
        // The unchecked casts only narrow the generic types; the same list and callback objects
        // are stored.
        this.countries = (List<CountryCode>) list;
        this.defaultCountry = countryCode;
        this.appVersion = str;
        this.onCountrySelected = (oh0.l_2<CountryCode, i0_2>) function1;
    }
}
