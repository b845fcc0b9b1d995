/*
 * Bridges a video layer view's buffer-end event to whatever onBufferEnd callback the loader
 * currently holds.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BufferEndRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public BufferEndRelay(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The callback is read from the loader on every call, so one set after binding still gets
        // later events; with none set, the event is dropped.
        Function0 onBufferEnd$peltedor_release = this.this$0.getOnBufferEnd$peltedor_release();
        if (onBufferEnd$peltedor_release != null) {
            onBufferEnd$peltedor_release.invoke();
        }
        return Unit.INSTANCE;
    }
}
