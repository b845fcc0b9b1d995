/*
 * Returns TRUE for a non-null argument and FALSE for null; the String cast makes any other
 * non-null type throw ClassCastException.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;

public final class NonNullCheck implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((String) obj) != null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
