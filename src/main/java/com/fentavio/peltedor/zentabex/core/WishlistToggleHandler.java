/*
 * Keeps the wishlist store in step with a product's wishlist flag, then tells an optional
 * listener. The store is updated before the listener runs, so the listener sees the new state.
 */
package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wishlist.WishlistStore;

public final class WishlistToggleHandler extends Lambda implements Function1 {

    public final STRZentaBexView feedView;

    public final Function1<STRProductItem, Unit> onWishlistChanged;

    public WishlistToggleHandler(STRZentaBexView sTRZentaBexView, Function1<? super STRProductItem, Unit> onProductLikeListener) {
        super(1);
        this.feedView = sTRZentaBexView;
        this.onWishlistChanged = (Function1<STRProductItem, Unit>) onProductLikeListener;
    }

    @Override
    public final Object invoke(Object obj) {

        STRProductItem sTRProductItem = (STRProductItem) obj;
        // Only a non-null product whose wishlist value equals TRUE counts as liked; a FALSE or
        // null flag, or a null product, leads to the removal branch.
        boolean areEqual = sTRProductItem == null ? false : Intrinsics.areEqual((Object) sTRProductItem.getWishlist(), (Object) Boolean.TRUE);
        STRZentaBexView reelsAdRequests = feedView;
        if (areEqual) {
            WishlistStore wishlistStore = reelsAdRequests.getReelsDataManager().getWishlistStore();
            wishlistStore.getClass();
            if (sTRProductItem != null) {
                wishlistStore.storage.getProductIds().add(sTRProductItem.getProductId());
            }
        } else {
            WishlistStore wishlistStore = reelsAdRequests.getReelsDataManager().getWishlistStore();
            wishlistStore.getClass();
            // For a null product the inner check skips the store, so nothing is removed.
            if (sTRProductItem != null) {
                wishlistStore.storage.getProductIds().remove(sTRProductItem.getProductId());
            }
        }
        Function1<STRProductItem, Unit> oFRequesttListener = onWishlistChanged;
        if (oFRequesttListener != null) {
            // The listener is called even when the product is null, and it receives that null.
            oFRequesttListener.invoke(sTRProductItem);
        }
        return Unit.INSTANCE;
    }
}
