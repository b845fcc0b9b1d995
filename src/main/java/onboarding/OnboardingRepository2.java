package onboarding;

import domain.resource.Resource;

/**
 * Two login entry points, one by email and one by country code plus phone number. Both take a
 * locale.
 */
public interface OnboardingRepository2 {
    mk0.g_2<Resource<ah0.i0_2>> loginWithEmail(String email, String locale);

    mk0.g_2<Resource<ah0.i0_2>> loginWithPhone(String countryCode, String phoneNumber, String locale);
}
