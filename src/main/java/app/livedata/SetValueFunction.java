package app.livedata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to setValue on receiver, which must be an PritaNoViewModel or invoke
 * throws ClassCastException.
 */
public final class SetValueFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((PritaNoViewModel) this.receiver).setValue(obj);
        return Unit.INSTANCE;
    }

    public SetValueFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
