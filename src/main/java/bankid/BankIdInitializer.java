package bankid;

import mk0.y0_2;

/**
 * Both calls return the flow type y0_2 as it stands.
 */
public interface BankIdInitializer {
    /**
     * Starts a BankID auth flow for the given person id.
     */
    y0_2 startAuth(String personId);

    /**
     * Polls the auth flow for the given reference number.
     */
    y0_2 pollAuth(String refNumber);
}
