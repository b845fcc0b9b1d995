package privifen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to navigateHome. The receiver must be a PriviFenViewModel, or invoke
 * throws ClassCastException.
 */
public final class NoArgFunctionRefAlt extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PriviFenViewModel) this.receiver).navigateHome();
        return Unit.INSTANCE;
    }

    public NoArgFunctionRefAlt(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
