/*
 * Zero-argument callback that, when run, hands the stored LayerState to the owner's
 * updateLayer$default helper together with Boolean.FALSE and the value 2.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.LayerState;

public final class LayerHideSkipAction extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;
    /**
     * Fixed at construction, so each run reuses the same state.
     */
    public final LayerState payload;

    public LayerHideSkipAction(PeltedorLayerLoader peltedorLayerLoader, LayerState layerState) {
        super(0);
        this.owner = peltedorLayerLoader;
        this.payload = layerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader.updateLayer$default(this.owner, this.payload, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
