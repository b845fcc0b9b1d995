/*
 * Holds the label and action needed to call PaymentRemoteScreen.TermsAndConditionsText again, and
 * makes that call when invoked as a two-argument function with a composer and an int.
 */
package app.payment4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final String $label;
    public final Function0 $onAction;

    // The changed flags are not forwarded; the restart always uses a fixed value.
    public ActionLambda(String str, Function0 onAction, int i) {
        this.$label = str;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        ((Integer) p2).intValue();
        // The int argument is read and discarded, and the stored label and action are passed on
        // unchanged.
        PaymentRemoteScreen.TermsAndConditionsText(this.$label, this.$onAction, composer, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
