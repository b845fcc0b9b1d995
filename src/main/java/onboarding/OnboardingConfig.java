/*
 * Immutable configuration that holds an onboarding video string and a list of per-country entries.
 * OnboardingStore scans that list for the entry that matches the selected country.
 */
package onboarding;

import java.util.List;

public final class OnboardingConfig {
    /**
     * OnboardingStore casts each element to CountryOptions, but the list is raw-typed, so nothing
     * here enforces that type.
     */
    public final List countryOptions;
    public final String onboardingVideo;

    /**
     * The video comes first as an argument, although the fields are declared with countryOptions
     * first.
     */
    public OnboardingConfig(String onboardingVideo, List countryOptions) {
        this.countryOptions = countryOptions;
        this.onboardingVideo = onboardingVideo;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingConfig) {
                OnboardingConfig onboardingConfig = (OnboardingConfig) other;
                if (this.countryOptions.equals(onboardingConfig.countryOptions) && this.onboardingVideo.equals(onboardingConfig.onboardingVideo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mirrors equals: countryOptions hash times 31, plus the video hash.
        return this.onboardingVideo.hashCode() + (this.countryOptions.hashCode() * 31);
    }

    public final String toString() {
        return "OnboardingConfig(countryOptions=" + this.countryOptions + ", onboardingVideo=" + this.onboardingVideo + ")";
    }
}
