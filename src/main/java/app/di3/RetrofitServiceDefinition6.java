/*
 * Kind 0 creates a ConnectBenefitApi through the "retrofit-default" Retrofit from the Koin scope.
 * Any other kind builds a NearbyLocationUseCase on the scope's SiteUseCaseFactory.
 */
package app.di3;

import app.benefits.remote.ConnectBenefitApi;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import app.location.usecase.NearbyLocationUseCase;
import parameter.ParametersHolder;
import retrofit.Retrofit;
import scope.Scope;
import site.model.SiteUseCaseFactory;

public final class RetrofitServiceDefinition6 implements Function2 {
    public final int kind;

    /**
     * Accepts any int. Every value other than 0 selects the NearbyLocationUseCase branch.
     */
    public RetrofitServiceDefinition6(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return (ConnectBenefitApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(ConnectBenefitApi.class);
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Only the unqualified SiteUseCaseFactory is looked up, and no definition
                // parameters are forwarded.
                return new NearbyLocationUseCase((SiteUseCaseFactory) single.get(Reflection.factory.getOrCreateKotlinClass(SiteUseCaseFactory.class), null, null));
        }
    }
}
