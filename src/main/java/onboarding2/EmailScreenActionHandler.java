/*
 * Primary action that opens the OTP screen for adding a personal email, and that forwards
 * dismissal to the flow's close action.
 */
package onboarding2;

import actions.CloseAction;
import actions.PrimaryAction;
import otpflow.OtpReason;
import otpflow.OtpScreenArgs;

public final class EmailScreenActionHandler implements PrimaryAction, CloseAction {
    public final LoginFlow coordinator;
    public final AddressInputForwarder target;

    public EmailScreenActionHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public final void onNext() {
        LoginFlow.Screen screen = LoginFlow.Screen.OTP;
        OtpReason reason = OtpReason.ADD_PERSONAL_EMAIL;
        LoginFlow flow = this.coordinator;
        // Throws on a null flow before it is captured by the OtpResultHandler.
        flow.getClass();
        // Calls FlowCoordinator.showScreen directly rather than LoginFlow.navigateTo, and passes
        // OTP arguments that carry a result handler bound to this flow.
        FlowCoordinator.showScreen(flow, screen, new OtpScreenArgs(new OtpResultHandler(flow, true), reason), 28);
    }

    @Override
    public final void onDismiss() {
        this.target.onDismiss();
    }
}
