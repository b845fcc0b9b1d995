/*
 * Resolves dependencies from the Koin scope passed to invoke and returns either a Retrofit-created
 * interface implementation or a use case, depending on kind.
 */
package app.di3;

import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import retrofit.Retrofit;
import scope.Scope;
import dalmeria.DalmeRiaApi;
import verification.VerificationStore;
import verification.VerificationUseCase;

/**
 * Kind 0 yields the DalmeRiaApi proxy from the Retrofit looked up with "retrofit-default"; any
 * other kind builds VerificationUseCase.
 */
public final class RetrofitServiceDefinition4 implements Function2 {
    /**
     * Set by the constructor and never changed. 0 picks the API branch.
     */
    public final int kind;

    public RetrofitServiceDefinition4(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return (DalmeRiaApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(DalmeRiaApi.class);
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // VerificationUseCase takes the PaymentStateMachine first and the
                // VerificationStore second. Both are resolved without qualifier or parameters.
                return new VerificationUseCase((PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null), (VerificationStore) single.get(Reflection.factory.getOrCreateKotlinClass(VerificationStore.class), null, null));
        }
    }
}
