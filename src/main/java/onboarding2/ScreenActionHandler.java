/*
 * Primary and close action for a LoginFlow: next finishes the flow, and dismissal is delegated to
 * the close action read from the flow at construction.
 */
package onboarding2;

import actions.CloseAction;
import actions.PrimaryAction;

public final class ScreenActionHandler implements PrimaryAction, CloseAction {
    public final LoginFlow coordinator;
    public final AddressInputForwarder target;

    public ScreenActionHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public final void onNext() {
        LoginFlow.finish(this.coordinator);
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }
}
