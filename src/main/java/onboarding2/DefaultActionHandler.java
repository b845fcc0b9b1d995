/*
 * Dialog and close handler for a LoginFlow: the primary button closes the flow, the secondary
 * button finishes it, and dismissal goes through the flow's close action, which closes the
 * LoginFlow it holds.
 */
package onboarding2;

import actions.CloseAction;
import dialogs.DialogButtons;

public final class DefaultActionHandler implements DialogButtons, CloseAction {
    public final LoginFlow coordinator;
    public final AddressInputForwarder target;

    public DefaultActionHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public final void onPrimaryButtonClicked() {
        this.coordinator.close();
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }

    @Override
    public final void onSecondaryButtonClicked() {
        LoginFlow.finish(this.coordinator);
    }
}
