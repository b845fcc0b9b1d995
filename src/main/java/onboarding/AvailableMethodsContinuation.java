package onboarding;

import domain.resource.Resource;

/**
 * Three-argument coroutine body. Only the first argument, a Resource, is used, and its data is
 * mapped to the current country's options.
 */
@gh0.e_2(c = "fi.velriria.mobile.domain.onboarding.OnboardingLoginMethodUseCase$availableMethods$1", f = "OnboardingLoginMethodUseCase.kt", l = {}, m = "invokeSuspend")
public final class AvailableMethodsContinuation extends gh0.i_2 implements oh0.q_2 {
    public final OnboardingStore store;
    public Resource result;

    public AvailableMethodsContinuation(OnboardingStore onboardingStore, eh0.e_2 continuation) {
        super(3, continuation);
        this.store = onboardingStore;
    }

    @Override
    public final Object m(Object obj) {
        fh0.a_2 coroutineSingletons = fh0.a_2.COROUTINE_SUSPENDED;
        ah0.t_2.b(obj);
        return this.result.map(new CountryOnboardingOptionsFinder(this.store));
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        // Each call gets a new instance, so the stored result is never shared between calls.
        AvailableMethodsContinuation availableMethodsContinuation = new AvailableMethodsContinuation(this.store, (eh0.e_2) obj3);
        availableMethodsContinuation.result = (Resource) obj;
        return availableMethodsContinuation.m(ah0.i0_2.a);
    }
}
