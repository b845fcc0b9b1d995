/*
 * Primary and close action for a LoginFlow whose next step depends on a flag fixed at
 * construction.
 */
package onboarding2;

import actions.CloseAction;
import actions.PrimaryAction;

public final class LoginMethodActionHandler implements PrimaryAction, CloseAction {
    public final LoginFlow coordinator;
    /**
     * When true, onNext finishes the flow; when false, it navigates to LOGIN_METHOD_SELECTOR with
     * no arguments.
     */
    public final boolean popToStart;
    public final AddressInputForwarder target;

    public LoginMethodActionHandler(LoginFlow flow, boolean z) {
        this.coordinator = flow;
        this.popToStart = z;
        this.target = flow.closeAction;
    }

    @Override
    public final void onNext() {
        boolean z = this.popToStart;
        LoginFlow flow = this.coordinator;
        if (z) {
            LoginFlow.finish(flow);
        } else {
            LoginFlow.navigateTo(flow, LoginFlow.Screen.LOGIN_METHOD_SELECTOR, null, 30);
        }
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }

}
