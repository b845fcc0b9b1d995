/*
 * Builds a WalletRepository from a WalletApi and an ApiCall, each resolved by class in the scope
 * passed to invoke, with no qualifier and no definition parameters. A null scope or parameters
 * holder fails the checks before any lookup.
 */
package app.di3;

import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import wallet.WalletApi;
import wallet.WalletRepository;

public final class FactoryDefinition2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WalletRepository((WalletApi) factory.get(Reflection.getOrCreateKotlinClass(WalletApi.class), null, null), (ApiCall) factory.get(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
