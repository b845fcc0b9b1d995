/*
 * Holds a label, an enabled flag, a click callback and an int. On each call it draws showTotalRow
 * from them, with the int adjusted as described below.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposableWithFlag implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    /**
     * The constructor takes changed, text, onClick, enabled, which differs from the order
     * showTotalRow receives them in.
     */
    public ContentComposableWithFlag(int changed, String text, Function0 onClick, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // OR-ing with 1 always sets the lowest bit of the stored value before ch0.c.c sees it:
        // changed 4 becomes 5, and changed 5 stays 5.
        PaymentComposablesKt.showTotalRow(this.text, this.enabled, this.onClick, ((Composer) object0), ch0.c.c(this.changed | 1));
        return Unit.INSTANCE;
    }
}
