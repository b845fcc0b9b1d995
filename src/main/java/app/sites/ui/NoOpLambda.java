/*
 * A single shared one-argument function that ignores its input and returns null. Its instance is
 * built once, with arity 1, in the static initializer.
 */
package app.sites.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda instance;

    static {
        instance = new NoOpLambda(1);
    }

    @Override
    public final Object invoke(Object p0) {
        return null;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
