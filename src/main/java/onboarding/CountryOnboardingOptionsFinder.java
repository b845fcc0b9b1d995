/*
 * Finds, in an onboarding config, the options listed for the country held by the given store.
 * invoke walks countryOptions in order and returns the options of the first entry whose country is
 * == the store's country.
 */
package onboarding;

import java.util.Iterator;

public final class CountryOnboardingOptionsFinder implements kotlin.jvm.functions.Function1 {
    public final OnboardingStore resourceData;

    public CountryOnboardingOptionsFinder(OnboardingStore onboardingStore) {
        this.resourceData = onboardingStore;
    }

    @Override
    public final Object invoke(Object obj) {
        OnboardingConfig resourceData = (OnboardingConfig) obj;
        Iterator it = resourceData.countryOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Setting obj to null lets the check below tell an empty or exhausted list apart
                // from a match.
                obj = null;
                break;
            }
            obj = it.next();
            // The first match ends the scan, so a later entry for the same country is never read.
            if (((CountryOptions) obj).country == this.resourceData.country) {
                break;
            }
        }
        CountryOptions countryOptions = (CountryOptions) obj;
        if (countryOptions != null) {
            return countryOptions.options;
        }
        // When no entry matches, a warning is logged and kotlin.collections.EmptyList.INSTANCE is returned instead of null.
        this.resourceData.logger.warn("No onboarding options found for country " + this.resourceData.country);
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
