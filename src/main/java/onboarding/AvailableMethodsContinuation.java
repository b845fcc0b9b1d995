/*
 * Turns a loaded onboarding config resource into the login options offered for the store's
 * country, packaged as a three-argument suspend lambda. invoke builds a fresh instance bound to
 * the same store and keeps only its first argument as the resource. It then calls invokeSuspend at
 * once with Unit, so nothing suspends; the second argument is ignored and the third becomes the
 * continuation. invokeSuspend rethrows a failed result and maps the resource through
 * CountryOnboardingOptionsFinder.
 */
package onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import domain.resource.Resource;

@DebugMetadata(c = "fi.velriria.mobile.domain.onboarding.OnboardingLoginMethodUseCase$availableMethods$1", f = "OnboardingLoginMethodUseCase.kt", l = {}, m = "invokeSuspend")
public final class AvailableMethodsContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final OnboardingStore store;
    public Resource result;

    public AvailableMethodsContinuation(OnboardingStore onboardingStore, Continuation continuation) {
        super(3, continuation);
        this.store = onboardingStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.result.map(new CountryOnboardingOptionsFinder(this.store));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps one invocation's result field from being overwritten by
        // another.
        AvailableMethodsContinuation availableMethodsContinuation = new AvailableMethodsContinuation(this.store, (Continuation) obj3);
        availableMethodsContinuation.result = (Resource) obj;
        return availableMethodsContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
