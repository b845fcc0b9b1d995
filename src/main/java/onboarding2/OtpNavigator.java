/*
 * Handles the primary action and back press for a welcome screen, either sending the user to OTP
 * verification or ending the login flow.
 */
package onboarding2;

import onboarding.otp.OtpMode;
import onboarding.otp.OtpScreenConfig;
import app.onboarding.welcome.WelcomeState;

import actions.CloseAction;
import actions.PrimaryAction;
import navigation.BackHandler;

public final class OtpNavigator implements PrimaryAction, BackHandler {
    public final LoginFlow coordinator;
    public final WelcomeState otpState;
    public final CloseAction navigator;

    public OtpNavigator(LoginFlow coordinator, WelcomeState otpState) {
        this.coordinator = coordinator;
        this.otpState = otpState;
        navigator = coordinator.closeAction;
    }

    @Override
    public void onNext() {
        boolean isReturning = otpState instanceof WelcomeState.Returning;

        // Only the Returning and NewUser states go on to OTP; every other WelcomeState exits the
        // flow.
        if (!isReturning && !(otpState instanceof WelcomeState.NewUser)) {
            LoginFlow.exitFlow(coordinator);
        } else {
            LoginFlow.LoginScreen screen = LoginFlow.LoginScreen.OTP;
            OtpMode mode = OtpMode.VERIFY_CREDENTIALS;
            // Verification runs in VERIFY_CREDENTIALS mode, with an OtpVerificationHandler that is
            // told the user already exists.
            LoginFlow.navigateTo(coordinator, screen,
                    new OtpScreenConfig(new OtpVerificationHandler(coordinator, true), mode), 28);
        }
    }

    @Override
    public void onBack() {
        navigator.onDismiss();
    }
}
