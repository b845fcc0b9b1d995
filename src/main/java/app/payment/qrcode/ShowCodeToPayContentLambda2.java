/*
 * Captures the modifier, state, callbacks and original change flags so that CodeToPayContent can
 * run renderCodeToPayLayout again with the same inputs.
 */
package app.payment.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.qrpayment.PaymentState;

public final class ShowCodeToPayContentLambda2 implements Function2<l2.k_2, Integer, Unit> {
    public final androidx.compose.ui.e_2 $modifier;
    public final PaymentState.ShowCodeToPayState $state;
    public final ShowCodeToPayScreenLambdas $callbacks;
    public final int $$changed;

    public ShowCodeToPayContentLambda2(androidx.compose.ui.e_2 modifier, PaymentState.ShowCodeToPayState showCodeToPayState, ShowCodeToPayScreenLambdas showCodeToPayScreenLambdas, int i) {
        this.$modifier = modifier;
        this.$state = showCodeToPayState;
        this.$callbacks = showCodeToPayScreenLambdas;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(l2.k_2 composer, Integer num) {
        // The Integer argument is only unboxed and otherwise ignored.
        num.intValue();
        // ORs 1 into the saved flags before they pass through ch0.c.c; renderCodeToPayLayout tests
        // that bit with (i & 1) on entry.
        int iUpdateChangedFlags = ch0.c.c(this.$$changed | 1);
        CodeToPayContent.renderCodeToPayLayout(this.$modifier, this.$state, this.$callbacks, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
