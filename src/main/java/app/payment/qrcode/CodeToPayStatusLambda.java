/*
 * Keeps the state and the original change flags so that CodeToPayStatus can run
 * renderPaymentStatus again; on invoke it ignores the Integer argument, ORs 1 into the saved
 * flags, passes them through ch0.c.c and calls back in with them.
 */
package app.payment.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.qrpayment.PaymentState;

public final class CodeToPayStatusLambda implements Function2<l2.k_2, Integer, Unit> {
    public final PaymentState.ShowCodeToPayState $showCodeToPayState;
    public final int $$changed;

    public CodeToPayStatusLambda(PaymentState.ShowCodeToPayState showCodeToPayState, int i) {
        this.$showCodeToPayState = showCodeToPayState;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(l2.k_2 composer, Integer num) {
        num.intValue();
        int iUpdateChangedFlags = ch0.c.c(this.$$changed | 1);
        CodeToPayStatus.renderPaymentStatus(this.$showCodeToPayState, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
