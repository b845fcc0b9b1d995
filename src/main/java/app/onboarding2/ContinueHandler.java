package app.onboarding2;

/**
 * Callback that the continue button built in ContinueScreenKt calls when it is pressed.
 */
public interface ContinueHandler {
    void onContinue();
}
