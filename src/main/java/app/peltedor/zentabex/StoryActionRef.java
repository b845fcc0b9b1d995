/*
 * A bound function reference: invoke casts the stored receiver to PeltedorGroupView, calls the
 * static handleAction on it and returns Unit. The constructor only hands the reference metadata to
 * FunctionReferenceImpl.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to a parameterless action of the group view. */
public final class StoryActionRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PeltedorGroupView.handleAction((PeltedorGroupView) this.receiver);
        return Unit.INSTANCE;
    }

    public StoryActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
