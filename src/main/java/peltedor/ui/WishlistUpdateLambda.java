/*
 * Four-argument callback that forwards a wishlist update to PeltedorView's onWishlistUpdate
 * handler: i casts its arguments to the event, the product item and two result callbacks, then
 * passes them on unchanged.
 */
package peltedor.ui;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class WishlistUpdateLambda extends ph0.m implements oh0.r_2 {
    public final PeltedorView owner;

    public WishlistUpdateLambda(PeltedorView peltedorView) {
        super(4);
        this.owner = peltedorView;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        PeltedorEvent event = (PeltedorEvent) obj;
        STRProductItem item = (STRProductItem) obj2;
        oh0.l_2 accepted = (oh0.l_2) obj3;
        oh0.l_2 denied = (oh0.l_2) obj4;
        ph0.k_2.h(event, "event");
        // The handler is read from the owner on each call; when none is set the update is dropped,
        // so neither accepted nor denied is invoked.
        oh0.r_2 onWishlistUpdate$peltedor_release = owner.getOnWishlistUpdate$peltedor_release();
        if (onWishlistUpdate$peltedor_release != null) {
            onWishlistUpdate$peltedor_release.i(event, item, accepted, denied);
        }
        return ah0.i0_2.a;
    }
}
