/*
 * A bound function reference that accepts any two Number arguments, converts each with longValue
 * and passes both to the static handleStoryPair on the receiver cast to PeltedorGroupView.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference forwarding two long values to the group view. */
public final class StoryPairRefHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        // Casting to Number rather than Long also accepts boxed Integer values; for example, 3
        // becomes 3L. A null argument throws a NullPointerException.
        long firstValue = ((Number) first).longValue();
        long secondValue = ((Number) second).longValue();
        PeltedorGroupView.handleStoryPair((PeltedorGroupView) this.receiver, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    public StoryPairRefHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
