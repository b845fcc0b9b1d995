/*
 * Verifies a BankID proof token as a flow, and supplies the arguments for BankID onboarding.
 */
package onboarding;

import domain.resource.Resource;

public interface OnboardingBankIdGateway {
    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> verifyProofToken(String token);

    BankIdOnboarding.Args getOnboardingArgs();
}
