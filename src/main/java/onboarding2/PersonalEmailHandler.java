/*
 * Handles the info screen that offers entering a personal email: the primary button opens that
 * entry, the secondary button ends the flow, and back dismisses.
 */
package onboarding2;

import app.onboarding.info.InfoScreenActions;

import navigation.BackHandler;

public final class PersonalEmailHandler implements InfoScreenActions, BackHandler {
    public final LoginFlow coordinator;
    public final AddressInputForwarder navigator;

    public PersonalEmailHandler(LoginFlow coordinator) {
        this.coordinator = coordinator;
        // Back goes through the flow's addressInputForwarder, captured once here.
        navigator = coordinator.addressInputForwarder;
    }

    @Override
    public void onPrimaryButtonClicked() {
        LoginFlow loginFlow = this.coordinator;
        LoginFlow.LoginScreen loginScreen = LoginFlow.LoginScreen.ENTER_PERSONAL_EMAIL;
        LoginFlow.LoginScreen loginScreen2 = LoginFlow.LoginScreen.ENTER_PHONE_NUMBER;
        // ENTER_PHONE_NUMBER is passed as the second screen argument alongside
        // ENTER_PERSONAL_EMAIL.
        LoginFlow.navigate(loginFlow, loginScreen, loginScreen2, 24);
    }

    @Override
    public void onSecondaryButtonClicked() {
        coordinator.finish();
    }

    @Override
    public void onBack() {
        navigator.onDismiss();
    }
}
