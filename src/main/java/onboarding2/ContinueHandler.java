package onboarding2;

import actions.CloseAction;
import app.onboarding.info.InfoScreenActions;
import domain.user.Country;
import kotlin.jvm.functions.Function1;

import navigation.BackHandler;

/**
 * Info screen actions whose primary button opens customer support for the country held in the
 * onboarding state (the blocked account's screen).
 */
public final class ContinueHandler implements InfoScreenActions, BackHandler {
    public final LoginFlow coordinator;
    public final CloseAction navigator;

    public ContinueHandler(LoginFlow coordinator) {
        this.coordinator = coordinator;
        navigator = coordinator.closeAction;
    }

    @Override
    public void onPrimaryButtonClicked() {
        LoginFlow cord = this.coordinator;
        Function1 function1 = cord.onOpenCustomerSupport;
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
