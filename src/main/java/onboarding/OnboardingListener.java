package onboarding;

import domain.user.Country;

/**
 * Receives the chosen country and exposes the loaded config (the onboarding video).
 */
public interface OnboardingListener {
    void setCountry(Country country);

    LoginMethodNameFlow getConfigState();
}
