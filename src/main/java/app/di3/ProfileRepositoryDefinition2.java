/*
 * Koin definition that builds a PaymentRepositoryImpl from the scope's ApiCall and AdyenApi
 * bindings, both resolved without qualifiers.
 */
package app.di3;

import adyen.remote.AdyenApi;
import adyen.remote.PaymentRepositoryImpl;
import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryDefinition2 implements Function2<Scope, ParametersHolder, PaymentRepositoryImpl> {
    public ProfileRepositoryDefinition2() {
    }

    @Override
    public final PaymentRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiCall is resolved before AdyenApi, but the constructor below takes them in the
        // opposite order: AdyenApi first, then ApiCall.
        ApiCall apiCall = (ApiCall) $this$single.get(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null);
        AdyenApi adyenApi = (AdyenApi) $this$single.get(Reflection.getOrCreateKotlinClass(AdyenApi.class), null, null);
        return new PaymentRepositoryImpl(adyenApi, apiCall);
    }
}
