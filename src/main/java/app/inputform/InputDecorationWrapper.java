/*
 * Sits between OutlinedInputDecorator and the caller's content lambda. It adds change markers for
 * its two arguments to bits and forwards innerUserInputText and showPlaceholder to content
 * unchanged.
 */
package app.inputform;

import ah0.i0_2;

/**
 * Passes the inner text field and the placeholder flag on to the content lambda.
 */
public final class InputDecorationWrapper implements oh0.r_2 {
    public final t2.e_2 content;

    public InputDecorationWrapper(t2.e_2 content) {
        this.content = content;
    }

    @Override
    public final Object i(Object arg0, Object arg1, Object arg2, Object arg3) {
        oh0.p_2 innerUserInputText = (oh0.p_2) arg0;
        Boolean showPlaceholder = (Boolean) arg1;
        l2.k_2 composer = (l2.k_2) arg2;
        int bits = ((Number) arg3).intValue();

        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        // A zero slot means the caller gave no marker. For example, the slot becomes 4 if
        // composer.z(innerUserInputText) returns true, and 2 otherwise.
        if ((bits & 6) == 0) {
            bits |= (composer.z(innerUserInputText) ? 4 : 2);
        }
        if ((bits & 48) == 0) {
            bits |= (composer.a(showPlaceholder.booleanValue()) ? 32 : 16);
        }
        // Content is skipped only when both slots hold the lower code, bit 128 is set, bit 0 is
        // clear and composer.i() returns true.
        if ((bits & 147) == 146 && composer.i()) {
            composer.F();
        } else {
            Integer mask = bits & 126;
            content.i(innerUserInputText, showPlaceholder, composer, mask);
        }
        return i0_2.a;
    }
}
