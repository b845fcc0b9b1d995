/*
 * Function reference that unboxes its single Boolean argument and passes it, with the receiving
 * DaldeLiaView, to DaldeLiaView.applyToggle.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToggleForwarder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj)  {
        // A null argument fails this unboxing cast, so callers must pass a non-null Boolean.
        boolean it = (boolean) obj;
        DaldeLiaView.applyToggle((DaldeLiaView) this.receiver, it);
        return Unit.INSTANCE;
    }

    public ToggleForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
