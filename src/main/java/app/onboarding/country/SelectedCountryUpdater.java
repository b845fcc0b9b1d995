/*
 * Dropdown handler created once in countryList. It writes the picked country into the shared
 * state, which countryList reads as the dropdown's selected value and also hands to the continue
 * handler.
 */
package app.onboarding.country;

import ah0.i0_2;

import l2.s1_2;

import login.CountryCode;

public final class SelectedCountryUpdater implements oh0.l_2 {
    public final s1_2 selected;

    @Override
    public final Object invoke(Object obj) {
        CountryCode countryCode = (CountryCode) obj;
        ph0.k_2.h(countryCode, "country");
        this.selected.setValue(countryCode);
        return i0_2.a;
    }

    public SelectedCountryUpdater(s1_2 state) {
        this.selected = state;
    }
}
