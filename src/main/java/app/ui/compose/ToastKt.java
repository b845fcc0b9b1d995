/*
 * Shows a toast by handing its configuration's style and icon, plus a content lambda built from
 * ToastContent, to CardArrangement.ContentSurface. It then registers ToastDialogContent for later
 * repeats.
 */
package app.ui.compose;

import app.toast.ToastViewConfiguration;

public final class ToastKt {

    public static final void Toast(
        androidx.compose.ui.e_2 modifier,
        ToastViewConfiguration toastViewConfiguration,
        l2.k_2 composer,
        int changed
    ) {
        ph0.k_2.h(toastViewConfiguration, "toastViewConfiguration");
        l2.n_2 composerImpl = composer.h(-658259662);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed picks whether L or z is asked about the configuration.
            dirty |= ((changed & 64) == 0 ? composerImpl.L(toastViewConfiguration) : composerImpl.z(toastViewConfiguration)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            int icon = toastViewConfiguration.getIcon();
            // dirty & 14 forwards the modifier's slot bits, and 3072 sets both bits of the fourth
            // slot, the one that holds the content lambda.
            CardArrangement.ContentSurface(modifier, toastViewConfiguration.style(), icon, t2.f_2.b(1320262420, new ToastContent(toastViewConfiguration), composerImpl), composerImpl, dirty & 14 | 3072);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ToastDialogContent(modifier, toastViewConfiguration, changed);
        }
    }
}
