/*
 * Adapts a Kotlin Function1 to an androidx Observer. Each onChanged value is forwarded to invoke.
 * As a FunctionAdapter, it makes two adapters around the same function equal with the same hash,
 * so removing an observer through a new wrapper still matches the one that was registered.
 */
package app.otp2;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public ObserverAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        // The cast throws unless function also implements kotlin.Function.
        return (kotlin.Function<?>) this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is compared through its delegate, so the
        // other side does not need to be an ObserverAdapter.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
