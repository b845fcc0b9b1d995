/*
 * Adapts a ValueChangeHandler to a LiveData Observer, passing each new value to its invoke and
 * ignoring the result. Equality and hashing go to the handler, so two wrappers around one handler
 * are equal.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import launcher2.ValueChangeHandler;

public final class ObserverWrapperJ implements Observer, FunctionAdapter {
    public final ValueChangeHandler target;

    public ObserverWrapperJ(ValueChangeHandler valueChangeHandler) {
        this.target = valueChangeHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.target;
    }

    @Override
    public final void onChanged(Object obj) {
        this.target.invoke(obj);
    }

    /**
     * Requires both Observer and FunctionAdapter on the other side; the bare handler never
     * matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.target.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
