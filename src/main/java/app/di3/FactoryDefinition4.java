/*
 * Two Koin definitions share this class through kind. Kind 0 returns a DeviceApi implementation
 * created by the Retrofit instance resolved with the "retrofit-default" name. Any other kind
 * assembles a ResetPinInteractor from a caller-supplied String plus the resolved PinService and
 * SecretsRepository.
 */
package app.di3;

import devices.DeviceApi;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import pin.PinService;
import app.checkout.dalmeria.ResetPinInteractor;
import retrofit.Retrofit;
import scope.Scope;
import app.secrets.SecretsRepository;

public final class FactoryDefinition4 implements Function2 {
    public final int kind;

    public FactoryDefinition4(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // The qualifier argument comes from dw.i_2.b, which receives the scope, the
                // parameters, their labels and the "retrofit-default" name. Retrofit's create then
                // returns the interface implementation.
                return (DeviceApi) ((Retrofit) scope.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(scope, "$this$single", params, "it", "retrofit-default"), null)).create(DeviceApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // first definition parameter
                String value = (String) params.elementAt(0, Reflection.factory.getOrCreateKotlinClass(String.class));
                PinService pinService = (PinService) scope.get(Reflection.factory.getOrCreateKotlinClass(PinService.class), null, null);
                SecretsRepository secretsRepository = (SecretsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(SecretsRepository.class), null, null);
                // The String comes first, then the secrets repository, then the PIN service, which
                // differs from the lookup order above.
                return new ResetPinInteractor(value, secretsRepository, pinService);
        }
    }
}
