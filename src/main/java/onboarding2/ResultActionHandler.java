/*
 * Receives the outcome of a verification step for a LoginFlow: success and cancel both lead to the
 * same welcome routing, an error is reported to the flow as an unspecified failure event, and
 * dismissal goes to the close action.
 */
package onboarding2;

import actions.CloseAction;
import events.AppEvent;
import jvmsupport.Checks;
import lang.UnitResult;
import auth.verify.ResultCallback;

public final class ResultActionHandler implements ResultCallback, CloseAction {
    public final LoginFlow coordinator;
    public final AddressInputForwarder target;

    public ResultActionHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Success must carry a non-null unit result, though the value itself is not used.
        Checks.requireParameter((UnitResult) obj, "result");
        navigateToWelcome();
    }

    @Override
    public final void onCancel() {
        navigateToWelcome();
    }

    @Override
    public final void onError() {
        LoginFlow flow = this.coordinator;
        flow.getClass();
        flow.handleEvent(new AppEvent.Failure.Unspecified(null));
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }

    public final void navigateToWelcome() {
        LoginFlow flow = this.coordinator;
        // If LoginFlow.shouldFinish accepts the current details, the flow finishes and the welcome
        // screen is skipped; otherwise it navigates to WELCOME with no arguments.
        if (LoginFlow.shouldFinish(flow, flow.state.details, false)) {
            LoginFlow.finish(flow);
            return;
        }
        LoginFlow.navigateTo(flow, LoginFlow.Screen.WELCOME, null, 30);
    }

}
