/*
 * Wraps an oh0.a_2 so that invoke() runs it, drops its result and returns i0_2.a instead.
 */
package app.rating.feedback;

import ah0.i0_2;

public final class ActionDelegate implements oh0.a_2 {
    public final oh0.a_2 action;
    public ActionDelegate(oh0.a_2 action) {
        this.action = action;
    }
    @Override
    public final Object invoke() {
        this.action.invoke();
        return i0_2.a;
    }
}
