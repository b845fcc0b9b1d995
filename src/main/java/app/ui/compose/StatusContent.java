/*
 * Repeats a PaymentFormKt.FieldHint call with a stored title resource and stored enabled and
 * visible flags.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2 {
    public final int titleRes;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The changed argument is dropped; invoke always passes c(1) whatever changed value it
     * receives, so every repeat uses the same flags.
     */
    public StatusContent(int titleRes, int changed, boolean enabled, boolean visible) {
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Integer) changedObj).intValue();
        int updateChangedFlags = ch0.c.c(1);
        PaymentFormKt.FieldHint(this.titleRes, this.enabled, this.visible, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
