/*
 * Captures every argument of LoginScreenKt.LoginMethodButton so the call can be repeated later.
 * LoginMethodButton stores a new instance in its scope's d field after each run. y then replays
 * the call, using its first argument as the composer and the saved flags with bit 0 set.
 */
package app.login.ui;

import ah0.i0_2;

import buttons.LoginButton;

import onboarding.LoginMethod;

public final class LoginMethodButtonComposable implements oh0.p_2 {
    public final LoginMethod loginMethod;
    public final boolean isLoading;
    public final Enum loginButton;
    public final oh0.l_2 onLoginMethodSelected;
    public final int changed;

    public LoginMethodButtonComposable(LoginMethod loginMethod, boolean isLoading, LoginButton loginButton, oh0.l_2 onLoginMethodSelected, int changed) {
        this.loginMethod = loginMethod;
        this.isLoading = isLoading;
        // The button is kept as Enum and cast back to LoginButton in y, so a LoginButton that is
        // not an Enum fails here with ClassCastException.
        this.loginButton = (Enum) loginButton;
        this.onLoginMethodSelected = onLoginMethodSelected;
        this.changed = changed;
    }

    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        LoginMethod method = this.loginMethod;
        boolean loading = this.isLoading;
        Enum button = this.loginButton;
        oh0.l_2 callback = this.onLoginMethodSelected;
        int updatedFlags = ch0.c.c(this.changed | 1);
        LoginScreenKt.LoginMethodButton(method, loading, (LoginButton) button, callback, composer, updatedFlags);
        return i0_2.a;
    }
}
