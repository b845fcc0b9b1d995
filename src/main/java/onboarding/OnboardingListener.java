package onboarding;

import domain.user.Country;

/**
 * Receives the chosen country and exposes the current step's SecurityViewModel.
 */
public interface OnboardingListener {
    void setCountry(Country country);

    SecurityViewModel getCurrentStep();
}
