/*
 * Function0 wrapper used for the phone verify link: invoke runs the stored callback, ignores its
 * result and returns Unit.a.
 */
package app.profile;

import ah0.Unit;

import oh0.Function0;

public final class PhoneVerifyCallback implements Function0 {
    public final Function0 onClick;

    public PhoneVerifyCallback(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.a;
    }
}
