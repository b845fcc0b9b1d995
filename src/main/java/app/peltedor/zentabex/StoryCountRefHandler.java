/*
 * A bound function reference that casts its single argument to Long, with null allowed, and passes
 * it with the receiver, cast to PeltedorGroupView, to the static handleStoryCount. An argument
 * that is not a Long fails with a ClassCastException.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference forwarding a nullable long value to the group view. */
public final class StoryCountRefHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Long value = (Long) o;
        PeltedorGroupView.handleStoryCount((PeltedorGroupView) this.receiver, value);
        return Unit.INSTANCE;
    }

    public StoryCountRefHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
