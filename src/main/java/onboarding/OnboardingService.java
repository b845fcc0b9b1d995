package onboarding;

import domain.user.Country;
import java.util.ArrayList;
import mk0.y0_2;

/**
 * Onboarding requests; every method returns a y0_2, whichever request it makes.
 */
public interface OnboardingService {
    y0_2 cancelOnboarding();

    y0_2 confirmOnboarding(String onboardingToken);

    y0_2 loadOnboarding(String onboardingToken);

    y0_2 registerCompany(String onboardingToken, String companyName, String businessId, String email);

    y0_2 requestEmailOtp(String email);

    y0_2 requestPhoneOtp(String phoneNumber);

    y0_2 startOnboarding(Country country, LoginMethod loginMethod, ArrayList agreements);

    y0_2 submitRequest(OnboardingVerifyRequest onboardingVerifyRequest);

    y0_2 updateSecret(String onboardingToken, String secret);

    y0_2 verifyProofToken(String onboardingToken, String proofType, String code);
}
