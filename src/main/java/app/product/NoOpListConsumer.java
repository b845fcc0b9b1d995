/*
 * Callback of one list argument that ignores its input and returns Unit, shared through one static
 * instance.
 */
package app.product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpListConsumer extends Lambda implements Function1 {
    /**
     * The arity of 1 matches the single argument that invoke accepts.
     */
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer(1);

    public NoOpListConsumer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        final List it = (List) p1;
        return Unit.INSTANCE;
    }

}
