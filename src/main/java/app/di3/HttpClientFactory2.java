/*
 * Kind 0 builds an HTTP client with HttpClientFactory.createHttpClient. It passes a Context, the
 * bh0.z_2.d0 result over the el0.u_2 values and an "authorization" AppInterceptor, the int 0, and
 * an el0.c. Any other kind builds an OnboardingEngine from an OnboardingService and a
 * PaymentStateMachine. The kind is fixed by the constructor.
 */
package app.di3;

import android.content.Context;

import app.auth.http.AppInterceptor;
import onboarding.OnboardingEngine;
import onboarding.OnboardingService;
import app.calmetia.state.PaymentStateMachine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HttpClientFactory2 implements Function2<Object, Object, Object> {
    public final int $kind;

    public HttpClientFactory2(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        wm0.b_2 definitionParameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                // This value is the second argument of the AppInterceptor request only. The
                // Context and el0.c requests pass null in that position.
                definitionParameters = com.huawei.location.h_2.c("authorization");
                // el0.u_2 goes through scope.b and el0.c through scope.c. Every other dependency
                // here goes through scope.a.
                return HttpClientFactory.createHttpClient((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        bh0.z_2.d0(scope.b(Reflection.getOrCreateKotlinClass(el0.u_2.class)),
                                scope.a(Reflection.getOrCreateKotlinClass(AppInterceptor.class), definitionParameters, null)), 0, (el0.c) scope.c(Reflection.getOrCreateKotlinClass(el0.c.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new OnboardingEngine((OnboardingService) scope.a(Reflection.getOrCreateKotlinClass(OnboardingService.class), null, null),
                        (PaymentStateMachine) scope.a(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
        }
    }
}
