/*
 * Wrapper for ToastKt.Toast. y ignores the integer argument apart from a cast and calls Toast with
 * the stored modifier and configuration, and with changed | 1 passed through ch0.c.c.
 */
package app.ui.compose;

import app.dialog.ToastConfiguration;

public final class ToastDialogContent implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final ToastConfiguration toastConfiguration;
    public final int changed;

    public ToastDialogContent(androidx.compose.ui.e_2 modifier, ToastConfiguration toastConfiguration, int changed) {
        this.modifier = modifier;
        this.toastConfiguration = toastConfiguration;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        ((Integer) o1).getClass();
        // ORing in 1 sets bit 0 of the stored flags before the call.
        int updatedChanged = ch0.c.c(changed | 1);
        ToastKt.Toast(modifier, toastConfiguration, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
