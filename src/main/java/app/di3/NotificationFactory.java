/*
 * Kind 0 returns a new pn0.a_2 built around a b40.i0_2 taken from the first argument. Any other
 * kind builds a BankIdProofTokenUseCase from an OnboardingService and an OnboardingEngine. Both
 * branches use the "$this$factory" label and create a new object on every invoke.
 */
package app.di3;

import onboarding.BankIdProofTokenUseCase;
import onboarding.OnboardingEngine;
import onboarding.OnboardingService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationFactory implements Function2<Object, Object, Object> {
    public final int $kind;

    public NotificationFactory(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new pn0.a_2((b40.i0_2) scope.a(Reflection.getOrCreateKotlinClass(b40.i0_2.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                // Java evaluates the arguments left to right. The OnboardingService is obtained
                // first, so a failure there stops before the engine is requested.
                return new BankIdProofTokenUseCase((OnboardingService) scope.a(Reflection.getOrCreateKotlinClass(OnboardingService.class), null, null),
                        (OnboardingEngine) scope.a(Reflection.getOrCreateKotlinClass(OnboardingEngine.class), null, null));
        }
    }
}
