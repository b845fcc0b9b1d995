/*
 * Applies a wishlist result to a ProductCartView, but only when the check on the result's product
 * id and the view's current product id passes. Otherwise a result for a product the view no longer
 * shows changes nothing. On a pass it re-enables the buy-now button, copies the wishlist flag onto
 * the view's product, refreshes the wishlist icon, rebinds the product and sets a matching
 * wishlist label and icon.
 */
package app.peltedor.productview;

import android.content.Context;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class WishlistUpdateTask implements Runnable {
    public final ProductCartView view;
    public final STRProductItem product;

    public WishlistUpdateTask(STRProductItem product, ProductCartView view) {
        this.product = product;
        this.view = view;
    }

    @Override
    public final void run() {
        // A null product yields a null id here, as does a view with no current product.
        String productId = product == null ? null : product.getProductId();
        STRProductItem current = view.getProduct$peltedor_release();
        if (ph0.k_2.c(productId, current == null ? null : current.getProductId())) {
            ProductCartView.getBuyNowButton(view).setClickable(true);
            ProductCartView.getBuyNowButton(view).setEnabled(true);
            STRProductItem product2 = view.getProduct$peltedor_release();
            if (product2 != null) {
                product2.setWishlist(product == null ? null : product.getWishlist());
            }
            ProductCartView.setWishlistIcon(view.wishlistView, ProductCartView.getWishlistDrawable(view));
            view.bindProduct(view.getProduct$peltedor_release(), view.getLayer().getStyle(), false);
            // A null product always selects the default icon here and the default label on the
            // next line.
            int icon = product != null && ph0.k_2.c(product.getWishlist(), true) ? view.getLayer().getStyle().wishlistedIcon : view.getLayer().getStyle().defaultIcon;
            String label = product != null && ph0.k_2.c(product.getWishlist(), true) ? view.getLayer().wishlistedLabel : view.getLayer().wishlistLabel;
            ProductCartView productCartView = view;
            Context context = productCartView.getContext();
            ph0.k_2.g(context, "context");
            ProductCartView.bindWishlistLabel(productCartView, context, label, icon);
        }
    }
}
