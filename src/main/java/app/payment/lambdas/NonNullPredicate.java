/*
 * Returns Boolean TRUE when the given Amount2 is non-null and FALSE when it is null.
 */
package app.payment.lambdas;

import db.amount.Amount2;
import kotlin.jvm.functions.Function1;

public final class NonNullPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Amount2 amount2 = (Amount2) obj;
        return Boolean.valueOf(amount2 != null);
    }
}
