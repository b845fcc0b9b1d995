/*
 * Starts BankID from a hint and a deep link, reporting the outcome as a flow of resources.
 */
package onboarding;

import domain.resource.Resource;

public interface BankIdInitSource {
    kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> initBankId(String hint, String deepLink);
}
