/*
 * Zero-argument callback that passes the stored LayerData to the owner's updateLayer$default
 * helper with null as the second option and the value 6.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.LayerData;

public final class LayerRefreshDeferredAction extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;
    /**
     * Set once at construction, so every run reuses it.
     */
    public final LayerData payload;

    public LayerRefreshDeferredAction(PeltedorLayerLoader peltedorLayerLoader, LayerData layerData) {
        super(0);
        this.owner = peltedorLayerLoader;
        this.payload = layerData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader.updateLayer$default(this.owner, this.payload, null, 6);
        return Unit.INSTANCE;
    }
}
