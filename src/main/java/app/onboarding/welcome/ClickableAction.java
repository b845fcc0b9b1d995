/*
 * Wraps a callback in one object that WelcomeContentLayout keeps for the headline click; invoke()
 * runs the callback and returns i0_2.a.
 */
package app.onboarding.welcome;

import ah0.i0_2;

public final class ClickableAction implements oh0.a_2 {
    public final oh0.a_2 action;

    public ClickableAction(oh0.a_2 function0) {
        action = function0;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return i0_2.a;
    }
}
