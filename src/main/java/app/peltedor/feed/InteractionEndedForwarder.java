/*
 * Interaction-ended handler that the binder attaches to interactive layer views; it passes the
 * event on to the loader's onUserInteractionEnded callback.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractionEndedForwarder extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public InteractionEndedForwarder(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The callback is looked up on each call, so a later replacement is honoured; if none is
        // set, the event is ignored.
        Function0 onUserInteractionEnded$peltedor_release = this.this$0.getOnUserInteractionEnded$peltedor_release();
        if (onUserInteractionEnded$peltedor_release != null) {
            onUserInteractionEnded$peltedor_release.invoke();
        }
        return Unit.INSTANCE;
    }
}
