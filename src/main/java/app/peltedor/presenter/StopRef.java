package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that pauses the presenter's story. The receiver must be a PeltedorPresenter.
 */
public final class StopRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PeltedorPresenter) this.receiver).pauseStory();
        return Unit.INSTANCE;
    }

    public StopRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
