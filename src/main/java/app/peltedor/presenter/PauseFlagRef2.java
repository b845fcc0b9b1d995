/*
 * Bound function reference with the same behaviour as PauseFlagRef: its Boolean argument goes to
 * the receiver presenter's setPaused.
 */
package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PauseFlagRef2 extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // A null argument fails here on unboxing, and a receiver that is not a PeltedorPresenter
        // fails the cast.
        boolean booleanValue = (Boolean) p1;
        ((PeltedorPresenter) this.receiver).setPaused(booleanValue);
        return Unit.INSTANCE;
    }

    public PauseFlagRef2(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

}
