/*
 * Koin definition lambda. The Retrofit branch resolves the qualified Retrofit and asks it for an
 * implementation. The other branch resolves PaymentApi, BenefitPaymentApi and Refreshable and
 * passes them to the mapper in that order.
 */
package app.di3;

import benefit.BenefitPaymentApi;
import bike.benefit.BelvaTraApi;
import app.payment2.PaymentParametersMapper;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import payment.PaymentApi;
import domain.refresh.Refreshable;
import retrofit.Retrofit;
import scope.Scope;

/**
 * One class serves two definitions; kind picks which object invoke builds. Kind 0 yields the
 * BelvaTraApi proxy, every other value a new PaymentParametersMapper.
 */
public final class RetrofitServiceDefinition2 implements Function2 {
    public final int kind;

    public RetrofitServiceDefinition2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // Retrofit service from the "retrofit-default" instance
                return (BelvaTraApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(BelvaTraApi.class);
            default:
                // Only this branch null-checks its arguments directly. In the Retrofit branch both
                // go to dw.i_2.b together with their labels.
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each of the three lookups uses no qualifier and no parameters, so the scope's
                // unqualified definition for that class is used.
                return new PaymentParametersMapper((PaymentApi) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentApi.class), null, null), (BenefitPaymentApi) single.get(Reflection.factory.getOrCreateKotlinClass(BenefitPaymentApi.class), null, null), (Refreshable) single.get(Reflection.factory.getOrCreateKotlinClass(Refreshable.class), null, null));
        }
    }
}
