/*
 * A no-argument action that passes its stored LoginMethod to the stored one-argument callback.
 * LoginMethodButton caches one per button and rebuilds it only when the method or the callback
 * reports a change.
 */
package app.login.ui;

import ah0.i0_2;

import onboarding.LoginMethod;

public final class LoginMethodClickAction implements oh0.a_2 {
    public final oh0.l_2 onLoginMethodSelected;
    public final LoginMethod loginMethod;

    public LoginMethodClickAction(oh0.l_2 onLoginMethodSelected, LoginMethod loginMethod) {
        this.onLoginMethodSelected = onLoginMethodSelected;
        this.loginMethod = loginMethod;
    }

    public final Object invoke() {
        oh0.l_2 callback = this.onLoginMethodSelected;
        LoginMethod selectedMethod = this.loginMethod;
        callback.invoke(selectedMethod);
        return i0_2.a;
    }
}
