/*
 * Function0 that dismisses a LayerEntry from its presenter, passing Boolean.FALSE with mask 2.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerHideAction extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;
    public final LayerEntry $layer;

    public LayerHideAction(PeltedorLayerPresenter peltedorLayerPresenter, LayerEntry layerEntry) {
        super(0);
        this.$view = peltedorLayerPresenter;
        this.$layer = layerEntry;
    }

    @Override
    public Unit invoke() {
        // Unlike the other dismiss actions, this passes FALSE as the third argument rather than
        // null.
        PeltedorLayerPresenter.dismissLayer$default(this.$view, this.$layer, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
