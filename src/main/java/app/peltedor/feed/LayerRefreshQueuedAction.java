/*
 * Zero-argument callback that passes the stored LayerConfig to the owner's updateLayer$default
 * helper with null as the second option and the value 6.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.LayerConfig;

public final class LayerRefreshQueuedAction extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;
    /**
     * Set once at construction, so every run reuses it.
     */
    public final LayerConfig payload;

    public LayerRefreshQueuedAction(PeltedorLayerLoader peltedorLayerLoader, LayerConfig layerConfig) {
        super(0);
        this.owner = peltedorLayerLoader;
        this.payload = layerConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader.updateLayer$default(this.owner, this.payload, null, 6);
        return Unit.INSTANCE;
    }
}
