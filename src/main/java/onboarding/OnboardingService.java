/*
 * Declares the onboarding network operations, each returning a Flow of Resource, so callers see
 * progress and errors as a stream. startOnboarding takes the country, the login method and the
 * agreements and yields an init response, while submitRequest yields an OnboardingVerifyResponse,
 * the type that VerifyOnboardingCoroutine turns into credentials. Most of the other calls take the
 * onboarding token and yield a OneTimeToken; the two OTP requests take an email or a phone number
 * instead.
 */
package onboarding;

import domain.user.Country;
import java.util.List;
import app.agreements.repository.LegalAgreement;
import app.secrets.OneTimeToken;
import bankid.BankIdCheckState;
import bankid.BankIdInitResponse;
import domain.resource.Resource;
import kotlinx.coroutines.flow.Flow;

public interface OnboardingService {
    Flow<Resource<OnboardingConfig>> cancelOnboarding();

    Flow<Resource<OneTimeToken>> confirmOnboarding(String onboardingToken);

    Flow<Resource<OneTimeToken>> loadOnboarding(String onboardingToken);

    Flow<Resource<OneTimeToken>> registerCompany(String onboardingToken, String companyName, String businessId, String email);

    Flow<Resource<BankIdCheckState>> requestEmailOtp(String email);

    Flow<Resource<BankIdInitResponse>> requestPhoneOtp(String phoneNumber);

    Flow<Resource<OnboardingInitResponse>> startOnboarding(Country country, LoginMethod loginMethod, List<LegalAgreement> agreements);

    Flow<Resource<OnboardingVerifyResponse>> submitRequest(OnboardingVerifyRequest onboardingVerifyRequest);

    Flow<Resource<OneTimeToken>> updateSecret(String onboardingToken, String secret);

    Flow<Resource<OneTimeToken>> verifyProofToken(String onboardingToken, String proofType, String code);
}
