/*
 * Checks that both arguments are non-null, then builds a MerchantInfoUseCase from the PaymentApi
 * that the first argument's method a returns for PaymentApi's class.
 */
package domain.resource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import payment2.MerchantInfoUseCase;

import payment.PaymentApi;

public final class CacheStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zm0.a_2 factory = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MerchantInfoUseCase((PaymentApi) factory.a(ph0.d0_2.a.b(PaymentApi.class), null, null));
    }
}
