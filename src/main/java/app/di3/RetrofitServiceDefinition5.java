/*
 * Kind 0 yields a FavouritesApi implementation from the Retrofit resolved with the
 * "retrofit-default" name. Any other kind builds a SyncSecretsUseCase from the Availability,
 * SecretsRepository and BiometricKeyManager found in the Koin scope. The use-case branch
 * null-checks the scope and parameters before the lookups.
 */
package app.di3;

import favourites.api.FavouritesApi;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import retrofit.Retrofit;
import scope.Scope;
import app.secrets.BiometricKeyManager;
import app.secrets.SecretsRepository;
import app.security.Availability;
import app.security.SyncSecretsUseCase;

public final class RetrofitServiceDefinition5 implements Function2 {
    public final int kind;

    public RetrofitServiceDefinition5(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return (FavouritesApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(FavouritesApi.class);
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The lookups run availability, then secrets, then biometric keys. The constructor
                // takes secrets first, then availability, then the key manager, so keep that
                // argument order when editing.
                Availability availability = (Availability) single.get(Reflection.factory.getOrCreateKotlinClass(Availability.class), null, null);
                SecretsRepository secretsRepository = (SecretsRepository) single.get(Reflection.factory.getOrCreateKotlinClass(SecretsRepository.class), null, null);
                BiometricKeyManager biometricKeyManager = (BiometricKeyManager) single.get(Reflection.factory.getOrCreateKotlinClass(BiometricKeyManager.class), null, null);
                return new SyncSecretsUseCase(secretsRepository, availability, biometricKeyManager);
        }
    }
}
