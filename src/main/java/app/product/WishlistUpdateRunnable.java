/*
 * Work to run once a wishlist request has finished. It makes the controller's wishlist button
 * usable again and resets the controller's wishlist state. It then redraws the wishlist icon from
 * the product's current state and, if a toast callback is set, shows the result message with an
 * icon chosen for that state.
 */
package app.product;

import app.media2.WishlistIconPair;

import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WishlistUpdateRunnable implements Runnable {

    public final WishlistController owner;

    public final STRProductItem product;

    public final ProductListItemEntity entity;

    public final STRWishlistEventResult result;

    public WishlistUpdateRunnable(WishlistController owner, STRProductItem product, ProductListItemEntity entity, STRWishlistEventResult result) {
        super();
        this.owner = owner;
        this.product = product;
        this.entity = entity;
        this.result = result;
    }

    @Override
    public final void run() {
        final ProductListItemEntity entity = this.entity;
        Intrinsics.checkNotNullParameter(entity, "$entity");
        final STRWishlistEventResult result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        final WishlistController owner = this.owner;
        // The button is made clickable and enabled again before the state reset and redraw, so the
        // user can act on it again once the result is known.
        WishlistController.getWishlistButton(owner).setClickable(true);
        WishlistController.getWishlistButton(owner).setEnabled(true);
        WishlistController.resetWishlistState(owner);
        final WishlistIconPair wishlistIcon = entity.wishlistIcon;
        final STRProductItem product = this.product;
        // The icon is redrawn after the reset, so it shows the product's wishlist flag as it is
        // now.
        owner.bindWishlistIcon(product, wishlistIcon, false);
        // the toast icon reflects the new wishlist state of the product
        Integer iconId;
        // Only a wishlist flag that is exactly TRUE selects the added icon. Both FALSE and null
        // select the removed icon. For example, a null flag with an icon pair present gives
        // removedIcon, and a missing icon pair gives a null icon in either case.
        if (Intrinsics.areEqual(product.getWishlist(), Boolean.TRUE)) {
            if (wishlistIcon != null) {
                iconId = wishlistIcon.addedIcon;
            } else {
                iconId = null;
            }
        } else if (wishlistIcon != null) {
            iconId = wishlistIcon.removedIcon;
        } else {
            iconId = null;
        }
        final Function2<String, Integer, Unit> onShowToast = owner.getOnShowToast$peltedor_release();
        // With no toast callback set, the button and icon are still updated; only the message is
        // skipped.
        if (onShowToast == null) {
            return;
        }
        onShowToast.invoke(result.getMessage(), iconId);
    }

}
