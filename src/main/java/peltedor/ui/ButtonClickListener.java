/*
 * Handles a tap on the action button by reporting a ButtonActionClicked reaction for the layer's
 * current item, then handing that same item to the product click handling.
 */
package peltedor.ui;

import android.view.View;

import analytics.SwipeDirection;

public final class ButtonClickListener implements View.OnClickListener {
    public final ActionLayerView layer;
    public ButtonClickListener(ActionLayerView layer) {
        super();
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        ActionLayerView actionLayer = this.layer;
        // The reaction listener is called without a null check, so it must be set before any click
        // arrives.
        actionLayer.getOnUserReaction$peltedor_release().invoke(SwipeDirection.ButtonActionClicked, actionLayer.getPeltedorLayerItem$peltedor_release(), null, null, null);
        ProductActionHandler.ProductActionHelper.handleProductClick$default(actionLayer, actionLayer.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
