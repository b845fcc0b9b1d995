package bankid;

import domain.resource.Resource;

import kotlinx.coroutines.flow.Flow;

/**
 * Both calls return a flow of the resource of their answer.
 */
public interface BankIdInitializer {
    /**
     * Starts a BankID auth flow for the given person id.
     */
    Flow<Resource<BankIdInitResponse>> startAuth(String personId);

    /**
     * Polls the auth flow for the given reference number.
     */
    Flow<Resource<BankIdCheckState>> pollAuth(String refNumber);
}
