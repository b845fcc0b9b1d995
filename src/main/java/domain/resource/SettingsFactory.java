/*
 * Builds an OnboardingCredentialsProofTokenUseCase from three values fetched through its first
 * argument: OnboardingService, OnboardingEngine and TokenProvider, in that order. ServicesModule
 * registers it under the Singleton kind. Both arguments must be non-null, or the intrinsic checks
 * throw before any lookup.
 */
package domain.resource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingCredentialsProofTokenUseCase;
import onboarding.OnboardingEngine;
import onboarding.OnboardingService;

import token.TokenProvider;

public final class SettingsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zm0.a_2 single = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ph0.e0_2 reflection;
        return new OnboardingCredentialsProofTokenUseCase((OnboardingService) single.a((reflection = ph0.d0_2.a).b(OnboardingService.class), null, null),
                (OnboardingEngine) single.a(reflection.b(OnboardingEngine.class), null, null), (TokenProvider) single.a(reflection.b(TokenProvider.class), null, null));
    }
}
