/*
 * Routes OTP screen outcomes through LoginFlow. Success either ends the flow or opens the welcome
 * screen, and the loading callbacks send the user to a not-found screen. The isExistingUser flag
 * given at construction is passed on when deciding whether success ends the flow.
 */
package onboarding2;

import actions.CloseAction;
import navigation.BackHandler;
import onboarding.LoginMethod;
import onboarding.otp.OtpView;

public final class OtpVerificationHandler implements OtpView, BackHandler {
    public final LoginFlow coordinator;
    public final boolean isExistingUser;
    public final CloseAction navigator;

    public OtpVerificationHandler(LoginFlow coordinator, boolean isExistingUser) {
        this.coordinator = coordinator;
        this.isExistingUser = isExistingUser;
        navigator = coordinator.closeAction;
    }

    @Override
    public void onOtpSuccess() {
        LoginFlow cord = this.coordinator;
        // LoginFlow.isOtpAvailable judges the current engine state together with isExistingUser;
        // true exits the flow, false shows WELCOME.
        if (LoginFlow.isOtpAvailable(cord, cord.onboardingEngine.state, isExistingUser)) {
            LoginFlow.exitFlow(cord);
        } else {
            LoginFlow.navigate(cord, LoginFlow.LoginScreen.WELCOME, (LoginFlow.LoginScreen) null, 30);
        }
    }

    @Override
    public void showLoading() {
        LoginFlow.navigate(coordinator, LoginFlow.LoginScreen.PHONE_NUMBER_NOT_FOUND, (LoginFlow.LoginScreen) null, 30);
    }

    @Override
    public void onBack() {
        navigator.onDismiss();
    }

    @Override
    public void hideLoading() {
        LoginFlow cord = this.coordinator;
        LoginMethod onboardingOption = cord.onboardingEngine.state.onboardingOption;
        // Both email OTP options lead to EMAIL_NOT_FOUND, and PHONE_NUMBER_OTP leads to
        // PHONE_NUMBER_NOT_FOUND. Any other option, null included, leaves the current screen
        // unchanged.
        if (onboardingOption != LoginMethod.EMAIL_OTP && onboardingOption != LoginMethod.EMAIL_OTP_REGISTRATION) {
            if (onboardingOption == LoginMethod.PHONE_NUMBER_OTP) {
                LoginFlow.navigate(cord, LoginFlow.LoginScreen.PHONE_NUMBER_NOT_FOUND, (LoginFlow.LoginScreen) null, 30);
                return;
            }
            return;
        }
        LoginFlow.navigate(cord, LoginFlow.LoginScreen.EMAIL_NOT_FOUND, (LoginFlow.LoginScreen) null, 30);
    }
}
