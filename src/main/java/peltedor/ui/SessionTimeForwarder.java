/*
 * Passes a session time value to the owner's session-time listener when one is set, and always
 * returns Unit.INSTANCE.
 */
package peltedor.ui;

import runtime.Lambda;
import functions.Function1;
import core.Unit;

public final class SessionTimeForwarder extends Lambda implements Function1 {
    public final LayerView owner;
    public SessionTimeForwarder(LayerView owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object time) {
        // The argument must be a Long or null, or the cast fails before the listener is looked up.
        Long seconds = (Long)time;
        Function1 listener = owner.getOnSessionTimeUpdated$peltedor_release();
        if (listener != null) {
            listener.invoke(seconds);
        }
        return Unit.INSTANCE;
    }
}
