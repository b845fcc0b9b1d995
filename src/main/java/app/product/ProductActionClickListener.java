/*
 * Click listener for a product's wishlist action. It holds the product, its controller, its list
 * entity and two callbacks, and hands them all to WishlistController.onWishlistClick whenever the
 * view is clicked.
 */
package app.product;

import android.view.View;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class ProductActionClickListener implements View.OnClickListener {

    public final STRProductItem product;

    public final WishlistController owner;

    public final ProductListItemEntity entity;

    public final SelectCallback onSelect;

    public final ActionCallback onAction;

    public ProductActionClickListener(STRProductItem product, WishlistController owner, ProductListItemEntity entity, SelectCallback onSelect, ActionCallback onAction) {
        super();
        this.product = product;
        this.owner = owner;
        this.entity = entity;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final void onClick(View view) {
        final SelectCallback onSelect = this.onSelect;
        final ActionCallback onAction = this.onAction;
        WishlistController.onWishlistClick(this.product, this.owner, this.entity, onSelect, onAction);
    }

}
