/*
 * Click listener for a product card layer that reports the click and then opens the product.
 */
package peltedor.ui;

import android.view.View;

import analytics.SwipeDirection;

public final class ProductCardClickListener implements View.OnClickListener {
    public final PeltedorLayer layer;

    public ProductCardClickListener(PeltedorLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        PeltedorLayer peltedorLayer = this.layer;
        // Reports the ProductCardClicked reaction first, with null for the last three arguments,
        // then calls onProductClicked with a null product id because of mask 6.
        peltedorLayer.getOnUserReaction$peltedor_release().invoke(SwipeDirection.ProductCardClicked, peltedorLayer.getPeltedorLayerItem$peltedor_release(), null, null, null);
        ProductActionHandler.ProductActionHelper.handleProductClick$default(peltedorLayer, peltedorLayer.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
