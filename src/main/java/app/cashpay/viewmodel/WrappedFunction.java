/*
 * Packs two unrelated one-argument functions into one class, picked by kind. Kind 0 treats data as
 * an IntegrationViewModel and fetches integration data for a PartnerIntegrationData, and every
 * other kind treats data as a collection that filters a list in place.
 */
package app.cashpay.viewmodel;

import java.util.Collection;
import java.util.List;

import app.payment6.PartnerIntegrationData;
import kotlin.jvm.functions.Function1;
import wallet.IntegrationDataRequest;

public final class WrappedFunction implements Function1 {
    public final int kind;
    public final Object data;

    public WrappedFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PartnerIntegrationData config = (PartnerIntegrationData) obj;
                IntegrationViewModel integrationViewModel = (IntegrationViewModel) this.data;
                String host = config.host;
                String scheme = config.scheme;
                String apiKey = config.apiKey;
                // Host, scheme and apiKey are passed to the request constructor in that order.
                return integrationViewModel.config.getIntegrationData(new IntegrationDataRequest(host, scheme, apiKey));
            default:
                Object obj2 = this.data;
                // Keeps only the list elements found in data and returns true if any were removed.
                // For example, [a, b, c] against {a, c} becomes [a, c] and yields true. The list
                // must be mutable.
                return Boolean.valueOf(((List) obj).retainAll((Collection) obj2));
        }
    }
}
