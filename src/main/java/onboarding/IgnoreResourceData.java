package onboarding;

/**
 * Discards the config and returns kotlin.Unit.INSTANCE for every input.
 */
public final class IgnoreResourceData implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreResourceData INSTANCE = new IgnoreResourceData();

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnboardingConfig) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
