/*
 * Function0 that dismisses the given ProductLayerView from its presenter when invoked.
 */
package peltedor.ui;

import app.product.ProductLayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDismissAction extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;
    public final ProductLayerView $card;

    public CardDismissAction(PeltedorLayerPresenter peltedorLayerPresenter, ProductLayerView productLayerView) {
        super(0);
        this.$view = peltedorLayerPresenter;
        this.$card = productLayerView;
    }

    @Override
    public Unit invoke() {
        // Passes null with mask 6, the same call shape as LayerCloseAction and LayerDismissAction.
        PeltedorLayerPresenter.dismissLayer$default(this.$view, this.$card, null, 6);
        return Unit.INSTANCE;
    }
}
