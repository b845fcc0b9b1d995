/*
 * Repeats a ToastViewKt.ToastView call with a stored navigator and stored confirm and dismiss
 * callbacks.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.Navigator;

public final class CountryPickerHost implements Function2 {
    public final Navigator navigator;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The changed argument is accepted but never stored; invoke always passes c(1) and ignores the
     * changed value it is given.
     */
    public CountryPickerHost(Navigator navigator, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.navigator = navigator;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Integer) changedObj).intValue();
        int updateChangedFlags = ch0.c.c(1);
        ToastViewKt.ToastView(this.navigator, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
