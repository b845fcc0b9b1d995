package onboarding2;

import app.onboarding.info.InfoScreenActions;
import domain.user.Country;

import navigation.BackHandler;

/**
 * Info screen that confirms the country held in the onboarding state.
 */
public final class ContinueHandler implements InfoScreenActions, BackHandler {
    public final LoginFlow coordinator;
    public final AddressInputForwarder navigator;

    public ContinueHandler(LoginFlow coordinator) {
        this.coordinator = coordinator;
        navigator = coordinator.addressInputForwarder;
    }

    @Override
    public void onPrimaryButtonClicked() {
        LoginFlow cord = this.coordinator;
        oh0.l_2 function1 = cord.onCountrySelected;
        // This can be null, and it is passed on as it is.
        Country country = cord.onboardingEngine.state.country;
        function1.invoke(country);
    }

    @Override
    public void onSecondaryButtonClicked() {
    }

    @Override
    public void onBack() {
        navigator.onDismiss();
    }
}
