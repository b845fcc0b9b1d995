package onboarding;

public final class OnboardingStateHolder {
    public final OnboardingEngine state;
    public final jk0.y_2 scope;

    /**
     * The given engine is kept as is. scope always holds the same fixed dispatcher and never takes
     * one from the caller.
     */
    public OnboardingStateHolder(OnboardingEngine state) {
        qk0.c defaultDispatcher = jk0.r0_2.a;
        qk0.b_2 coroutineDispatcher = qk0.b_2.c;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.state = state;
        this.scope = coroutineDispatcher;
    }
}
