/*
 * Forwards a video layer view's session-time updates, as Long values, to the loader's
 * onSessionTimeUpdated callback.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionTimeRelay extends Lambda implements Function1 {
    public final PeltedorLayerLoader this$0;

    public SessionTimeRelay(PeltedorLayerLoader peltedorLayerLoader) {
        super(1);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A null value is passed through as null; an argument that is not a Long throws
        // ClassCastException.
        Long l = (Long) obj;
        Function1 onSessionTimeUpdated$peltedor_release = this.this$0.getOnSessionTimeUpdated$peltedor_release();
        // If the loader has no callback set at the time of the call, the update is dropped.
        if (onSessionTimeUpdated$peltedor_release != null) {
            onSessionTimeUpdated$peltedor_release.invoke(l);
        }
        return Unit.INSTANCE;
    }
}
