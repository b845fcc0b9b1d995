package onboarding;

/**
 * Exposes the config load result and a way to load it again.
 */
public interface OnboardingFlow {
    LoginMethodResultFlow getConfigResult();

    void loadConfig();
}
