/*
 * Exposes the view model's wallet-token creation as a one-argument Kotlin function, so a String
 * key goes straight to createWalletToken on the model's config.
 */
package app.cashpay.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyHandler implements Function1 {
    public final IntegrationViewModel paymentModel;

    public ApiKeyHandler(IntegrationViewModel paymentModel) {
        this.paymentModel = paymentModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String apiKey = (String) obj;
        // A null key throws here, before config is touched; otherwise the config call's result is
        // returned unchanged.
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        return this.paymentModel.config.createWalletToken(apiKey);
    }
}
