/*
 * Lets a one-argument Kotlin function act as a LiveData Observer, forwarding every changed value
 * and dropping the result. equals and hashCode use the function, so separate wrappers around the
 * same function are equal.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapperK implements Observer, FunctionAdapter {
    public final Function1 target;

    public ObserverWrapperK(Function1 function1) {
        this.target = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.target;
    }

    @Override
    public final void onChanged(Object obj) {
        this.target.invoke(obj);
    }

    /**
     * Only another Observer that is also a FunctionAdapter can be equal; the function alone is
     * not.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return ((Function) this.target).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Function) this.target).hashCode();
    }
}
