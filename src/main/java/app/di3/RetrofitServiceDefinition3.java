/*
 * Pairs two Koin definitions by kind. Kind 0 asks the "retrofit-default" Retrofit for an
 * AccountApi implementation, and every other value wraps the PaymentStateMachine from the scope in
 * a PaymentStatusUseCase.
 */
package app.di3;

import account.AccountApi;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import paymentstatus.PaymentStatusUseCase;
import retrofit.Retrofit;
import scope.Scope;

public final class RetrofitServiceDefinition3 implements Function2 {
    public final int kind;

    public RetrofitServiceDefinition3(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return (AccountApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(AccountApi.class);
            default:
                // The use-case branch rejects a null scope or parameters holder before the lookup.
                // The Retrofit branch hands both to dw.i_2.b instead.
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PaymentStatusUseCase((PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
        }
    }
}
