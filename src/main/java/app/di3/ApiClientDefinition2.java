/*
 * Builds a DeviceRepository from the Koin scope passed to invoke. It resolves ApiCall,
 * ConfigValues and DeviceApi by class, with no qualifier and no parameters, and checks that
 * neither argument is null before any lookup.
 */
package app.di3;

import domain.resource.ConfigValues;
import devices.DeviceApi;
import devices.DeviceRepository;
import fi.velriria.mobile.data.core.api.ApiCall;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;

public final class ApiClientDefinition2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiCall apiCall = (ApiCall) single.get(Reflection.factory.getOrCreateKotlinClass(ApiCall.class), null, null);
        ConfigValues configValues = (ConfigValues) single.get(Reflection.factory.getOrCreateKotlinClass(ConfigValues.class), null, null);
        DeviceApi deviceApi = (DeviceApi) single.get(Reflection.factory.getOrCreateKotlinClass(DeviceApi.class), null, null);
        // The constructor takes deviceApi, configValues, apiCall, which is not the order of the
        // lookups above.
        return new DeviceRepository(deviceApi, configValues, apiCall);
    }
}
