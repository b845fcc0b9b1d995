/*
 * Kind 0 returns the SecretsService implementation created by the Retrofit instance resolved with
 * the "retrofit-default" name. Any other kind builds a SiteTypesUseCase around the scope's
 * PaymentStateMachine.
 */
package app.di3;

import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import retrofit.Retrofit;
import scope.Scope;
import app.secrets.SecretsService;
import sitetypes.SiteTypesUseCase;

public final class RetrofitServiceDefinition22 implements Function2 {
    /**
     * Read on every call. Only 0 is distinguished.
     */
    public final int kind;

    public RetrofitServiceDefinition22(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // The qualifier comes from dw.i_2.b, which receives the scope, the parameters,
                // their labels and the "retrofit-default" name.
                return (SecretsService) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(SecretsService.class);
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SiteTypesUseCase((PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
        }
    }
}
