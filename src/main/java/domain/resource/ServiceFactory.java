/*
 * Checks that both arguments are non-null, then builds a new OnboardingStateHolder around the
 * OnboardingEngine the first argument returns for OnboardingEngine's class; ServicesModule
 * registers it as a Factory-kind entry.
 */
package domain.resource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingEngine;
import onboarding.OnboardingStateHolder;

public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zm0.a_2 factory = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OnboardingStateHolder((OnboardingEngine) factory.a(ph0.d0_2.a.b(OnboardingEngine.class), null, null));
    }
}
