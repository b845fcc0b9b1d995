/*
 * Renders PolicyScreen with a null first argument and changed 0. The exception is when the low two
 * bits of changedArg equal 2 and composer.i() is true; then composer.F() is called instead.
 */
package app.policy.ui;

import ah0.i0_2;

public final class PreviewContent implements oh0.p_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            PolicyScreenKt.PolicyScreen(null, composer, 0);
        }
        return i0_2.a;
    }
}
