/*
 * Runs one of two renderers based on variant. Variant 0 casts target to oh0.a_2 and passes it to
 * ActivateScreenKt.showScanScreen. Any other variant casts target to ActionScreenState for
 * ActionScreens.showContent. Both paths cast the first argument to l2.k_2, pass ch0.c.c(1), ignore
 * the second argument and return the shared ah0.i0_2.a value.
 */
package app.activate;

import app.actions.ActionScreenState;
import app.actions.ActionScreens;

public final class ActionInvoker implements oh0.p_2 {
    public final int variant;
    public final Object target;

    public ActionInvoker(Object target, int i, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        switch (this.variant) {
            case 0:
                oh0.a_2 function0 = (oh0.a_2) this.target;
                ActivateScreenKt.showScanScreen(function0, composer, ch0.c.c(1));
                return ah0.i0_2.a;
            default:
                ActionScreenState state = (ActionScreenState) this.target;
                ActionScreens.showContent(state, composer, ch0.c.c(1));
                return ah0.i0_2.a;
        }
    }
}
