/*
 * Semantics lambda that casts its argument to j0_2, passes it to ph0.k_2.h, sets no properties and
 * returns Unit.
 */
package app.security2;

import g4.j0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1 {
    @Override
    public final Object invoke(Object clickable) {
        ph0.k_2.h((j0_2) clickable, "$this$semantics");
        return Unit.INSTANCE;
    }
}
