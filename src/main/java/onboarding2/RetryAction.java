/*
 * Primary and close action: its next step finishes the LoginFlow, and its dismissal goes to the
 * close action captured from the flow at construction.
 */
package onboarding2;

import actions.CloseAction;
import actions.PrimaryAction;

public final class RetryAction implements PrimaryAction, CloseAction {
    public final LoginFlow flow;
    public final CloseAction closeAction;

    public RetryAction(LoginFlow flow) {
        this.flow = flow;
        this.closeAction = flow.closeAction;
    }

    @Override
    public final void onNext() {
        LoginFlow.finish(this.flow);
    }

    @Override
    public final void onDismiss() {
        this.closeAction.onDismiss();
    }
}
