/*
 * Collects a flow by casting each emitted value to ng.c and passing it straight to the stored
 * callback, then returns Unit without suspending; a value of any other type fails the cast with
 * ClassCastException.
 */
package app.dropin.callback;

import com.adyen.checkout.dropin.internal.ui.DropInActivity$b$a$a$a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DropInStateCollector<T> implements FlowCollector {
    public final DropInActivity$b$a$a$a callback;

    public DropInStateCollector(DropInActivity$b$a$a$a callback) {
        this.callback = callback;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        this.callback.invoke((ng.c) obj);
        return Unit.INSTANCE;
    }
}
