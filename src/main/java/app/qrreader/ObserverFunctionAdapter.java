/*
 * Adapts a KeyEventHandler to a LiveData Observer, forwarding each change to the handler and
 * exposing it as the function delegate. Two adapters wrapping equal handlers are equal and hash
 * alike, since equals and hashCode go through the handler.
 */
package app.qrreader;

import androidx.lifecycle.Observer;

import app.pinentry.KeyEventHandler;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {

    public final KeyEventHandler function;

    public ObserverFunctionAdapter(KeyEventHandler keyEventHandler) {
        this.function = keyEventHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Equality is checked only against objects that are both an Observer and a
        // FunctionAdapter; anything else compares unequal.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

}
