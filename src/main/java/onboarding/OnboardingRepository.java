/*
 * Declares reading the current country, a flow of onboarding state, and submitting a login method
 * together with a country.
 */
package onboarding;

import domain.resource.Resource;
import domain.user.Country;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;


public interface OnboardingRepository {
    Country getCountry();

    Flow getOnboardingState();

    Flow<Resource<Unit>> submitOnboarding(LoginMethod loginMethod, Country country);
}
