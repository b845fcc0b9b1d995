package peltedor.ui;

import android.view.View;

import analytics.SwipeDirection;

public final class ProductTagClickListener implements View.OnClickListener {
    public final ProductTagView owner;

    public ProductTagClickListener(ProductTagView productTagView) {
        this.owner = productTagView;
    }

    @Override
    public final void onClick(View it) {
        ProductTagView this_apply = this.owner;
        // Before the first interaction, the start and tap-point callbacks fire, in that order,
        // ahead of the reaction report; this listener only reads the flag.
        if (!this_apply.interactionStarted) {
            this_apply.getOnUserInteractionStarted$peltedor_release().invoke();
            this_apply.getOnUserTapPoint$peltedor_release().invoke();
        }
        final ProductTagView productTagView = this.owner;
        // The reaction goes out before the product-click handling, and the three trailing reaction
        // arguments are null.
        productTagView.getOnUserReaction$peltedor_release().invoke(SwipeDirection.ProductTagClicked, productTagView.getPeltedorLayerItem$peltedor_release(), null, null, null);
        ProductActionHandler.ProductActionHelper.handleProductClick$default(productTagView, productTagView.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
