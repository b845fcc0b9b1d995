package bankid;

import domain.resource.Resource;

import mk0.g_2;

import onboarding.OnboardingBankIdInitUiData;

/**
 * The init and verify phases of the BankID onboarding flow.
 */
public interface BankIdFlow<VerifyResult> {

    /**
     * Initiates the flow with the BankID backend service.
     */
    g_2<Resource<OnboardingBankIdInitUiData>> initBankId();

    /**
     * Verifies the BankID auth.
     */
    g_2<Resource<VerifyResponse<VerifyResult>>> verifyBankId();
}
