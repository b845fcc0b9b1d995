package onboarding;

/**
 * Exposes the step in progress and a way to end the flow.
 */
public interface OnboardingFlow {
    LoginMethodResultFlow getCurrentStep();

    void finish();
}
