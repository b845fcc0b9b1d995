package onboarding;

import domain.resource.Resource;
import domain.user.Country;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import mk0.r0_2;

/**
 * submitOnboarding reports through Resource values carrying only Unit.
 */
public interface OnboardingRepository {
    Country getCountry();

    r0_2 getStateFlow();

    Flow<Resource<Unit>> submitOnboarding(LoginMethod loginMethod, Country country);
}
