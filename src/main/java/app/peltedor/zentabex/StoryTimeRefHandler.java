/*
 * A bound function reference that casts its one argument to Long, which may be null, and hands it
 * to the static handleStoryTime along with the receiver cast to PeltedorGroupView. A non-Long
 * argument throws a ClassCastException.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference forwarding a nullable long value to the group view. */
public final class StoryTimeRefHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Long value = (Long) o;
        PeltedorGroupView.handleStoryTime((PeltedorGroupView) this.receiver, value);
        return Unit.INSTANCE;
    }

    public StoryTimeRefHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
