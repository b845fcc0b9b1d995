/*
 * Pairs an OnboardingEngine with the IO dispatcher, which the constructor always picks itself and
 * never takes from the caller.
 */
package onboarding;

public final class OnboardingStateHolder {
    public final OnboardingEngine state;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public OnboardingStateHolder(OnboardingEngine state) {
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.state = state;
        this.scope = coroutineDispatcher;
    }
}
