/*
 * Calls the owner's user-interaction-ended listener when one is set and does nothing otherwise; it
 * always returns Unit.INSTANCE.
 */
package peltedor.ui;

import runtime.Lambda;
import functions.Function0;
import core.Unit;

public final class InteractionEndedLambda extends Lambda implements Function0 {
    public final LayerView owner;
    public InteractionEndedLambda(LayerView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 listener = this.owner.getOnUserInteractionEnded$peltedor_release();
        // A missing listener is an expected case and simply ends the call.
        if (listener == null) {
            return Unit.INSTANCE;
        }

        listener.invoke();
        return Unit.INSTANCE;
    }
}
