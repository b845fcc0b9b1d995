/*
 * Adapts a Function1 into a LiveData Observer that invokes it with each new value. Equality and
 * hashing go by the wrapped function, so two adapters around the same function compare equal.
 */
package app.tnc;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * function must also be a kotlin.Function, or the casts below throw.
 */
public final class FunctionDelegate implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionDelegate(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate is
        // compared with the wrapped function.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return ((Function) function).equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same wrapped function.
        return ((Function) function).hashCode();
    }
}
