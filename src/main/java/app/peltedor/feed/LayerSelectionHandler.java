/*
 * One-argument callback that selects its stored layer on the owning loader at the index it
 * receives, passing true as the third argument.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import peltedor.ui.Layer;

public final class LayerSelectionHandler extends Lambda implements Function1 {
    public final PeltedorLayerLoader owner;
    public final Layer layer;

    public LayerSelectionHandler(PeltedorLayerLoader peltedorLayerLoader, Layer layer) {
        super(1);
        this.owner = peltedorLayerLoader;
        this.layer = layer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // Any Number is accepted and cut down by intValue, so a Long 3 becomes 3; a non-Number
        // argument fails the cast.
        int intValue = ((Number) index).intValue();
        this.owner.selectLayer(this.layer, Integer.valueOf(intValue), true);
        return Unit.INSTANCE;
    }
}
