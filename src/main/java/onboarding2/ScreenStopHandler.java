/*
 * Dialog handler that behaves like CountryActionHandler: the primary button hands the flow's
 * current details value to onExit, the secondary button does nothing, and dismissal goes to the
 * close action.
 */
package onboarding2;

import actions.CloseAction;
import dialogs.DialogButtons;

public final class ScreenStopHandler implements DialogButtons, CloseAction {
    public final LoginFlow coordinator;
    public final AddressInputForwarder target;

    public ScreenStopHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public final void onPrimaryButtonClicked() {
        LoginFlow flow = this.coordinator;
        flow.onExit.invoke(flow.state.details.value);
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }

    @Override
    public final void onSecondaryButtonClicked() {
    }
}
