/*
 * Function reference bound to a presenter that forwards its single Boolean argument to the
 * presenter's setPaused.
 */
package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PauseFlagRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Unboxing means a null argument throws NullPointerException before setPaused is reached.
        boolean booleanValue = (Boolean) value;
        ((PeltedorPresenter) this.receiver).setPaused(booleanValue);
        return Unit.INSTANCE;
    }

    public PauseFlagRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

}
