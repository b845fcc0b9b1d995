/*
 * Function0 that dismisses the given SelectLoginMethodViewModel from its presenter when invoked.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerDismissAction extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;
    public final SelectLoginMethodViewModel $layer;

    public LayerDismissAction(PeltedorLayerPresenter peltedorLayerPresenter, SelectLoginMethodViewModel selectLoginMethodViewModel) {
        super(0);
        this.$view = peltedorLayerPresenter;
        this.$layer = selectLoginMethodViewModel;
    }

    @Override
    public Unit invoke() {
        // Same null argument and mask 6 as CardDismissAction and LayerCloseAction.
        PeltedorLayerPresenter.dismissLayer$default(this.$view, this.$layer, null, 6);
        return Unit.INSTANCE;
    }
}
