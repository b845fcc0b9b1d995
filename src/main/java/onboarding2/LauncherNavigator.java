/*
 * Handles next and back on the launcher screen by asking LoginFlow to show another screen.
 */
package onboarding2;

import navigation.BackHandler;
import navigation.NextHandler;

public final class LauncherNavigator implements NextHandler, BackHandler {
    public final LoginFlow coordinator;

    public LauncherNavigator(LoginFlow coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onNext() {
        LoginFlow loginFlow = this.coordinator;
        // With no login methods in the engine state, the user picks one first; otherwise the flow
        // moves on to data and privacy.
        if (loginFlow.onboardingEngine.state.loginMethods.isEmpty()) {
            LoginFlow.navigate(loginFlow, LoginFlow.LoginScreen.LOGIN_METHOD_SELECTOR, (LoginFlow.LoginScreen) null, 30);
            return;
        }
        LoginFlow.navigate(loginFlow, LoginFlow.LoginScreen.DATA_AND_PRIVACY, (LoginFlow.LoginScreen) null, 30);
    }

    @Override
    public void onBack() {
        // Back navigates to LAUNCHER, passing LAUNCHER for both screen arguments.
        LoginFlow loginFlow = this.coordinator;
        LoginFlow.LoginScreen loginScreen = LoginFlow.LoginScreen.LAUNCHER;
        LoginFlow.navigate(loginFlow, loginScreen, loginScreen, 8);
    }
}
