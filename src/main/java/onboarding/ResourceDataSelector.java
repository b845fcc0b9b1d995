/*
 * Reads the onboardingVideo value from an onboarding config; the parameter check rejects a null
 * config before the field is read. Shared as one stateless instance.
 */
package onboarding;

public final class ResourceDataSelector implements kotlin.jvm.functions.Function1<Object, String> {
    public static final ResourceDataSelector INSTANCE = new ResourceDataSelector();

    @Override
    public final String invoke(Object obj) {
        OnboardingConfig resourceData = (OnboardingConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceData, "resourceData");
        return resourceData.onboardingVideo;
    }
}
