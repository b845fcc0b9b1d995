package onboarding2;

import onboarding.otp.OtpMode;
import onboarding.otp.OtpScreenConfig;
import app.onboarding.welcome.WelcomeState;

import navigation.BackHandler;
import navigation.NextHandler;

/**
 * Next step after the welcome screen, chosen from the welcome state.
 */
public final class OtpNavigator implements NextHandler, BackHandler {
    public final LoginFlow coordinator;
    public final WelcomeState otpState;
    public final AddressInputForwarder navigator;

    public OtpNavigator(LoginFlow coordinator, WelcomeState otpState) {
        this.coordinator = coordinator;
        this.otpState = otpState;
        navigator = coordinator.addressInputForwarder;
    }

    @Override
    public void onNext() {
        boolean isReturning = otpState instanceof WelcomeState.Returning;

        // Only Returning and NewUser go on to OTP. Any other state, including null, ends the flow.
        if (!isReturning && !(otpState instanceof WelcomeState.NewUser)) {
            LoginFlow.exitFlow(coordinator);
        } else {
            LoginFlow.LoginScreen screen = LoginFlow.LoginScreen.OTP;
            OtpMode mode = OtpMode.VERIFY_CREDENTIALS;
            LoginFlowNavigation.openScreen(coordinator, screen,
                    new OtpScreenConfig(new OtpVerificationHandler(coordinator, true), mode), 28);
        }
    }

    @Override
    public void onBack() {
        navigator.onDismiss();
    }
}
