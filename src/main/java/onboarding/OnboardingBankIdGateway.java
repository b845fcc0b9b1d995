package onboarding;

import domain.resource.Resource;

/**
 * Verifies a BankID proof token and supplies the arguments for BankID onboarding.
 */
public interface OnboardingBankIdGateway {
    mk0.g_2<Resource<ah0.i0_2>> verifyProofToken(String token);

    BankIdOnboarding.Args getOnboardingArgs();
}
