/*
 * A one-argument function that discards its argument, whatever its type or null, and returns Unit.
 * The shared instance is built with arity 1 to match Function1.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Accepts a list of parts and ignores it. */
public final class PartsCheckFunction extends Lambda implements Function1 {
    public static final PartsCheckFunction instance = new PartsCheckFunction(1);

    @Override
    public final Object invoke(Object parts) {
        return Unit.INSTANCE;
    }

    public PartsCheckFunction(int arity) {
        super(arity);
    }
}
