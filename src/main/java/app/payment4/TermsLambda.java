/*
 * Captures a UserInputFieldData, the accepted flag and the change callback, and calls
 * PaymentRemoteScreen.InputField with them and the given composer when invoked.
 */
package app.payment4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.remote.UserInputFieldData;

public final class TermsLambda implements Function2 {
    public final UserInputFieldData $info;
    public final boolean $isTermsAccepted;
    public final Function2 $onTermsChange;

    // The changed flags are not forwarded; the restart always uses a fixed value.
    public TermsLambda(UserInputFieldData userInputFieldData, boolean z, Function2 function2, int i) {
        this.$info = userInputFieldData;
        this.$isTermsAccepted = z;
        this.$onTermsChange = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l2.k_2 composer = (l2.k_2) p1;
        ((Integer) p2).intValue();
        // The int argument is ignored, and the same three stored values go into every call.
        PaymentRemoteScreen.InputField(this.$info, this.$isTermsAccepted, this.$onTermsChange, composer, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
