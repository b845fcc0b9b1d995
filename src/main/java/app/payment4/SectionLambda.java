/*
 * Captures the six arguments of PaymentRemoteScreen.PaymentRemoteForm ($showTerms, $price, $info,
 * $onTermsToggle, $this_apply and the changed flags) and calls that function with them and the
 * given composer when invoked.
 */
package app.payment4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final Boolean $showTerms;
    public final String $price;
    public final List $info;
    public final Function2 $onTermsToggle;
    public final Function0 $this_apply;
    public final int $$changed;

    public SectionLambda(Boolean bool, String str, List list, Function2 function2, Function0 function0, int changed) {
        this.$showTerms = bool;
        this.$price = str;
        this.$info = list;
        this.$onTermsToggle = function2;
        this.$this_apply = function0;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        ((Integer) p2).intValue();
        // The stored flags are passed on with bit 0 forced on, so a saved value of 6 is sent as 7;
        // the int argument given to invoke is ignored.
        PaymentRemoteScreen.PaymentRemoteForm(this.$showTerms, this.$price, this.$info, this.$onTermsToggle, this.$this_apply, composer, ch0.c.c(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
