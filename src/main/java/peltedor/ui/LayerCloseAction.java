/*
 * Function0 that dismisses the given LayerTransitionView from its presenter when invoked.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerCloseAction extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;
    public final LayerTransitionView $layer;

    public LayerCloseAction(PeltedorLayerPresenter peltedorLayerPresenter, LayerTransitionView layerTransitionView) {
        super(0);
        this.$view = peltedorLayerPresenter;
        this.$layer = layerTransitionView;
    }

    @Override
    public Unit invoke() {
        // Passes null with mask 6; LayerHideAction differs by passing FALSE with mask 2.
        PeltedorLayerPresenter.dismissLayer$default(this.$view, this.$layer, null, 6);
        return Unit.INSTANCE;
    }
}
