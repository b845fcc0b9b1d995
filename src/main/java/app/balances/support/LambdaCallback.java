/*
 * Adapts a Kotlin Function1 to the l7.m0_2 interface: d passes each value to the function, and
 * getFunctionDelegate exposes it, so two adapters wrapping the same function are equal and hash
 * alike.
 */
package app.balances.support;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LambdaCallback implements l7.m0_2, FunctionAdapter {
    public final Function1 function;

    public LambdaCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final void d(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both l7.m0_2 and FunctionAdapter can match, compared by its delegate
        // function rather than by class.
        return other instanceof l7.m0_2 && other instanceof FunctionAdapter ? ((Function) this.function).equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return ((Function) this.function).hashCode();
    }
}
