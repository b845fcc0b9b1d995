package bankid;

import domain.resource.Resource;

import kotlinx.coroutines.flow.Flow;

import onboarding.OnboardingBankIdInitUiData;

/**
 * The init and verify phases of the BankID onboarding flow.
 */
public interface BankIdFlow<VerifyResult> {

    /**
     * Initiates the flow with the BankID backend service.
     */
    Flow<Resource<OnboardingBankIdInitUiData>> requestBankId();

    /**
     * Verifies the BankID auth.
     */
    Flow<Resource<VerifyResponse<VerifyResult>>> processBankId();
}
