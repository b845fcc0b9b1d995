/*
 * Lets a Kotlin one-argument function act as a LiveData Observer by calling it with each new
 * value, while equality and hashing follow the wrapped function.
 */
package app.otp;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Observer that passes every change to the wrapped function.
 */
public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    @Override
    public Function<?> getFunctionDelegate() {
        // Exposes the wrapped function so that equals on another adapter can compare against it.
        return (Function) this.function;
    }
    public FunctionObserverAdapter(Function1 function1) {
        this.function = function1;
    }
    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
    // Adapters are equal when they wrap equal functions
    @Override
    public boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this
        // function, so two adapters around one function are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return ((Function) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
    @Override
    public int hashCode() {
        return ((Function) this.function).hashCode();
    }
}
