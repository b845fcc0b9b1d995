/*
 * Keeps the list, the loading map and both callbacks given to LoginScreenKt.LoginMethodList so the
 * same call can be made again. LoginMethodList stores a fresh instance in its scope's d field on
 * each run.
 */
package app.login.ui;

import ah0.i0_2;

import java.util.List;
import java.util.Map;

public final class LoginMethodsComposable implements oh0.p_2 {
    public final List loginMethods;
    public final Map loadingStates;
    public final oh0.l_2 onLoginMethodSelected;
    public final oh0.a_2 onExtraTextClicked;

    public LoginMethodsComposable(List loginMethods, Map loadingStates, oh0.l_2 onLoginMethodSelected, oh0.a_2 onExtraTextClicked, int changed) {
        this.loginMethods = loginMethods;
        this.loadingStates = loadingStates;
        this.onLoginMethodSelected = onLoginMethodSelected;
        this.onExtraTextClicked = onExtraTextClicked;
    }

    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        List methods = this.loginMethods;
        Map states = this.loadingStates;
        oh0.l_2 selectCallback = this.onLoginMethodSelected;
        oh0.a_2 extraTextCallback = this.onExtraTextClicked;
        // Only bit 0 goes through ch0.c.c. LoginMethodList checks each of its four arguments with
        // z whatever these flags hold.
        int updatedFlags = ch0.c.c(1);
        LoginScreenKt.LoginMethodList(methods, states, selectCallback, extraTextCallback, composer, updatedFlags);
        return i0_2.a;
    }
}
