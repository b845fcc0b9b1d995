/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged forwards each emitted
 * value to the function and ignores what it returns. The adapter's identity is its function, since
 * equals and hashCode both defer to it.
 */
package app.cashpay.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
     * this callback, even one of another class.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return ((Function) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return ((Function) this.callback).hashCode();
    }
}
