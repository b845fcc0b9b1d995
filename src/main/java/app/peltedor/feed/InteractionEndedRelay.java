/*
 * Interaction-ended handler that the binder attaches to background layer views; it hands the event
 * to the loader's onUserInteractionEnded callback.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractionEndedRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public InteractionEndedRelay(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Looked up at call time rather than at binding; when the loader has no callback, nothing
        // happens and Unit is returned.
        Function0 onUserInteractionEnded$peltedor_release = this.this$0.getOnUserInteractionEnded$peltedor_release();
        if (onUserInteractionEnded$peltedor_release != null) {
            onUserInteractionEnded$peltedor_release.invoke();
        }
        return Unit.INSTANCE;
    }
}
