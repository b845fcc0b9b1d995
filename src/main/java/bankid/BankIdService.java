package bankid;

import domain.resource.Resource;

import kotlinx.coroutines.flow.Flow;

/**
 * VerifyResult is the type carried by a successful proof verification.
 */
public interface BankIdService<VerifyResult> {

    /**
     * Fetches the BankID token.
     */
    Flow<Resource<String>> getRefId();

    /**
     * Verifies the given BankID token.
     */
    Flow<Resource<VerifyResult>> finalize(String bankIdToken);

}
