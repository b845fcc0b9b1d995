/*
 * Two predicates chosen by type. With 0 it tests a String for non-null. Any other value yields
 * true unless the argument is a j4.v_2, and null counts as true.
 */
package app.payment.lambdas;

import kotlin.jvm.functions.Function1;

public final class NotNullOrNotErrorPredicate implements Function1 {
    public final int type;

    public NotNullOrNotErrorPredicate(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return (String) value != null;
            default:
                return !((j4.c.a_2) value instanceof j4.v_2);
        }
    }
}
