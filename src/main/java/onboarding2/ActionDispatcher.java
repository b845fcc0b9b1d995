package onboarding2;

import java.util.concurrent.atomic.AtomicInteger;

import sequence.IdSource;

/**
 * Every method casts to LoginFlow, so they apply only to instances built with the LoginFlow
 * constructor.
 */
public final class ActionDispatcher {
    public final Object coordinator;

    public ActionDispatcher(IdSource idSource) {
        this.coordinator = new AtomicInteger(0);
    }

    public ActionDispatcher(LoginFlow coordinator) {
        this.coordinator = coordinator;
    }

    public void dispatch(Enum e, ScreenArgs args) {
        FlowCoordinator.showScreen((LoginFlow) this.coordinator, e, args, 60);
    }

    public void onRetry() {
        ((LoginFlow) this.coordinator).close();
    }

    public void onBack() {
        LoginFlow.finish((LoginFlow) this.coordinator);
    }

    public void onDismiss() {
        ((LoginFlow) this.coordinator).exit();
    }

    public void onRefresh() {
        LoginFlow flow = (LoginFlow) this.coordinator;
        // Passes the current details value to the flow's exit callback.
        flow.onExit.invoke(flow.state.details.value);
    }
}
