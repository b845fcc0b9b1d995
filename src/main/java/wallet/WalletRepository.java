package wallet;

import mk0.y0_2;

/**
 * Wallet lookups, either by integration request or by deep link string.
 */
public interface WalletRepository {
    y0_2 fetchIntegrationData(IntegrationDataRequest integrationDataRequest);
    public y0_2 fetchWallet(String deepLink);
}
