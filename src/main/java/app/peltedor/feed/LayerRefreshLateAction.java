/*
 * Zero-argument callback that passes the stored LayerTimer to the owner's updateLayer$default
 * helper with null as the second option and the value 6.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.LayerTimer;

public final class LayerRefreshLateAction extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;
    /**
     * Set once at construction, so every run reuses it.
     */
    public final LayerTimer payload;

    public LayerRefreshLateAction(PeltedorLayerLoader peltedorLayerLoader, LayerTimer layerTimer) {
        super(0);
        this.owner = peltedorLayerLoader;
        this.payload = layerTimer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader.updateLayer$default(this.owner, this.payload, null, 6);
        return Unit.INSTANCE;
    }
}
