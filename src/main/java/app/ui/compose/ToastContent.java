/*
 * Content lambda that draws ToastView for the stored configuration with no other arguments. It
 * skips when the flags have bit 0 clear, bit 1 set and i() is true.
 */
package app.ui.compose;

import app.dialog.ToastConfiguration;

public final class ToastContent implements oh0.p_2 {
    public final ToastConfiguration toastConfiguration;

    public ToastContent(ToastConfiguration toastConfiguration) {
        this.toastConfiguration = toastConfiguration;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            ToastViewKt.ToastView(toastConfiguration, null, null, composer, 0);
        }
        return ah0.i0_2.a;
    }
}
