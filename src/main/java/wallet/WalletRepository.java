package wallet;

import domain.resource.Resource;

import fi.velriria.mobile.data.core.api.ApiCall;

import kotlinx.coroutines.flow.Flow;

/**
 * Wallet lookups: the partner's integration data for its request, and the signed-in user's wallet
 * token for the partner's api key. Built by app.di3.FactoryDefinition2.
 */
public final class WalletRepository {
    public final WalletApi api;
    public final ApiCall apiCall;

    public WalletRepository(WalletApi api, ApiCall apiCall) {
        this.api = api;
        this.apiCall = apiCall;
    }

    public Flow<Resource<IntegrationDataResponse>> getIntegrationData(IntegrationDataRequest integrationDataRequest) {
        return WalletRemoteResourcesKt.integrationDataFlow(this, integrationDataRequest);
    }

    public Flow<Resource<String>> createWalletToken(String apiKey) {
        return WalletRemoteResourcesKt.walletTokenFlow(this, apiKey);
    }
}
