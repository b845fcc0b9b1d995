package onboarding;

import domain.resource.Resource;

public interface BankIdInitSource {
    /**
     * Starts BankID with a hint and a deep link, returning a resource flow.
     */
    mk0.g_2<Resource<ah0.i0_2>> initBankId(String hint, String deepLink);
}
