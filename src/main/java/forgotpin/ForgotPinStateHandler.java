/*
 * Renders PritaNoScreen for the stored view model when called with a composer as the first
 * argument and an Integer as the second, and returns i0_2.a.
 */
package forgotpin;

import ah0.i0_2;

public final class ForgotPinStateHandler implements oh0.p_2 {
    public final PritaNoViewModel viewModel;

    public ForgotPinStateHandler(PritaNoViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changed = ch0.c.c(1);
        g1.PritaNoScreenKt.PritaNoScreen(this.viewModel, composer, changed);
        return i0_2.a;
    }
}
