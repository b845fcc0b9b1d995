package bankid;

import domain.resource.Resource;

import mk0.g_2;

/**
 * VerifyResult is the type carried by a successful proof verification.
 */
public interface BankIdService<VerifyResult> {

    /**
     * Fetches the BankID token.
     */
    g_2<Resource<String>> fetchToken();

    /**
     * Verifies the given BankID token.
     */
    g_2<Resource<VerifyResult>> verifyProof(String bankIdToken);

}
