package onboarding;

/**
 * Selects the onboarding video from the config.
 */
public final class ResourceDataSelector implements oh0.l_2 {
    public static final ResourceDataSelector INSTANCE = new ResourceDataSelector();

    @Override
    public final Object invoke(Object obj) {
        OnboardingConfig resourceData = (OnboardingConfig) obj;
        ph0.k_2.h(resourceData, "resourceData");
        return resourceData.onboardingVideo;
    }
}
