package onboarding;

/**
 * Discards the config and returns ah0.i0_2.a for every input.
 */
public final class IgnoreResourceData implements oh0.l_2 {
    public static final IgnoreResourceData INSTANCE = new IgnoreResourceData();

    @Override
    public final Object invoke(Object obj) {
        ph0.k_2.h((OnboardingConfig) obj, "it");
        return ah0.i0_2.a;
    }
}
