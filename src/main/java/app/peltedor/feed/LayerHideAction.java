/*
 * Zero-argument callback that, when run, hands the stored LayerAction to the owner's static
 * updateLayer$default helper together with Boolean.FALSE and the value 2.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.LayerAction;

public final class LayerHideAction extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;
    /**
     * Fixed at construction, so each run reuses the same payload.
     */
    public final LayerAction payload;

    public LayerHideAction(PeltedorLayerLoader peltedorLayerLoader, LayerAction layerAction) {
        super(0);
        this.owner = peltedorLayerLoader;
        this.payload = layerAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader.updateLayer$default(this.owner, this.payload, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
