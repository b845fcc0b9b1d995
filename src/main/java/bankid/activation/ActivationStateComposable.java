/*
 * A Function2 that calls ActivationContent again with the captured state and activate callback.
 * The constructor's int is not stored, so invoke always passes ch0.c.c(1) as flags, whatever the
 * original call received.
 */
package bankid.activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l2.k_2;

public final class ActivationStateComposable implements Function2 {
    public final BankIdActivationUiState $state;
    public final Function0 $activate;

    public ActivationStateComposable(BankIdActivationUiState bankIdActivationUiState, Function0 function0, int i) {
        this.$state = bankIdActivationUiState;
        this.$activate = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        int changed = ch0.c.c(1);
        ActivationContentKt.ActivationContent(this.$state, this.$activate, composer, changed);
        return Unit.INSTANCE;
    }
}
