package app.checkout;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a function as an {@link Observer}.
 *
 * {@code equals()} / {@code hashCode()} delegate to the wrapped function, so two
 * {@code FunctionObserver} wrappers around the same function compare equal.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any object that is both an Observer and a FunctionAdapter, not only this class.
        // A wrapper of another type around the same function therefore also matches.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
