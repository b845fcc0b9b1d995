/*
 * Starts a login by email or by phone number with a locale; each returns a flow of resources that
 * carry no value.
 */
package onboarding;

import domain.resource.Resource;

public interface OnboardingRepository2 {
    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> loginWithEmail(String email, String locale);

    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> loginWithPhone(String countryCode, String phoneNumber, String locale);
}
