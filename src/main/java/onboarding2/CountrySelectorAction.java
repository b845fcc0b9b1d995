/*
 * Primary action that moves a LoginFlow to its COUNTRY_SELECTOR screen with no arguments.
 */
package onboarding2;

import actions.PrimaryAction;

public final class CountrySelectorAction implements PrimaryAction {
    public final LoginFlow coordinator;

    public CountrySelectorAction(LoginFlow flow) {
        this.coordinator = flow;
    }

    @Override
    public final void onNext() {
        LoginFlow.LoginScreen screen = LoginFlow.LoginScreen.COUNTRY_SELECTOR;
        LoginFlow.navigateTo(this.coordinator, screen, null, 30);
    }
}
