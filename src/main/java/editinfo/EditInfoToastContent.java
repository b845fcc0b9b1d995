/*
 * Reruns EditInfoToasts.EditInfoToast for a stored AccountState, keeping the caller's flags and
 * forcing bit 0 on: a stored changed of 48 becomes 49 before ch0.c.c is applied.
 */
package editinfo;

import account.AccountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditInfoToastContent implements Function2 {
    public final AccountState $state;
    public final int $$changed;

    public EditInfoToastContent(AccountState state, int changed) {
        this.$state = state;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ch0.c.c(this.$$changed | 1);
        EditInfoToasts.EditInfoToast(this.$state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
