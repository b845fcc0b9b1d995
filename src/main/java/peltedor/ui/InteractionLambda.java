/*
 * Combines two unrelated no-argument actions in one Function0 chosen by kind. One ends a user
 * interaction on a LayerView; the other queues an automated shoppable update on a
 * PeltedorDataManager. Both branches return Unit.INSTANCE.
 */
package peltedor.ui;

import peltedor.data.processing.QueueOwner;
import peltedor.data.processing.PeltedorDataManager;
import runtime.Lambda;
import functions.Function0;
import core.Unit;
import reflect.KProperty;

/**
 * kind selects the behaviour. 0 expects target to be a LayerView, and any other value expects a
 * PeltedorDataManager. A mismatched type throws ClassCastException.
 */
public final class InteractionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public InteractionLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 listener = ((LayerView)target).getOnUserInteractionEnded$peltedor_release();
                // If the layer has no interaction-ended listener, the call just returns.
                if (listener == null) {
                    return Unit.INSTANCE;
                }

                listener.invoke();
                return Unit.INSTANCE;
            default:
                PeltedorDataManager manager = (PeltedorDataManager)target;
                KProperty[] properties = PeltedorDataManager.properties;
                // The update is queued under QueueOwner.ClientAutomatedShoppableUpdate, with both
                // remaining arguments null.
                manager.pushAction(QueueOwner.ClientAutomatedShoppableUpdate, null, null);
                return Unit.INSTANCE;
        }
    }
}
