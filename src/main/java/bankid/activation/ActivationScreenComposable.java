/*
 * A Function2 that calls BankIdActivationScreen again with the source screen, completion callback
 * and flags captured when ActivationScreenKt stored it. It ORs the flags with 1 and passes them
 * through ch0.c.c before the call.
 */
package bankid.activation;

import app.payment6.ScreenSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l2.k_2;

public final class ActivationScreenComposable implements Function2 {
    public final ScreenSource $sourceScreen;
    public final Function1 $onCompleted;
    public final int $$changed;

    public ActivationScreenComposable(ScreenSource screenSource, Function1 function1, int i) {
        this.$sourceScreen = screenSource;
        this.$onCompleted = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        int changed = ch0.c.c(this.$$changed | 1);
        ActivationScreenKt.BankIdActivationScreen(this.$sourceScreen, this.$onCompleted, composer, changed);
        return Unit.INSTANCE;
    }
}
