/*
 * Forwards UI callbacks to a LoginFlow: dispatch navigates to the given screen with its arguments,
 * and the other handlers go back, finish the flow, dismiss through its close action, or open
 * customer support.
 */
package onboarding2;

public final class ActionDispatcher {
    /**
     * Typed as Object, but every method casts it to LoginFlow, so it only ever holds the LoginFlow
     * passed to the constructor.
     */
    public final Object coordinator;

    public ActionDispatcher(LoginFlow coordinator) {
        this.coordinator = coordinator;
    }

    public void dispatch(Enum e, ScreenView args) {
        LoginFlow.navigateTo((LoginFlow) this.coordinator, e, args, 60);
    }

    public void onRetry() {
        ((LoginFlow) this.coordinator).back();
    }

    public void onBack() {
        LoginFlow.finish((LoginFlow) this.coordinator);
    }

    public void onDismiss() {
        ((LoginFlow) this.coordinator).closeAction.onDismiss();
    }

    public void onRefresh() {
        LoginFlow flow = (LoginFlow) this.coordinator;
        // Opens customer support for the country of the onboarding.
        flow.onOpenCustomerSupport.invoke(flow.onboardingEngine.state.country);
    }
}
