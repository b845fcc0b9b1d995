package onboarding;

/**
 * Discards the config and returns kotlin.Unit.INSTANCE for every input.
 */
public final class IgnoreResourceData implements kotlin.jvm.functions.Function1 {
    public static final IgnoreResourceData INSTANCE = new IgnoreResourceData();

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnboardingConfig) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
