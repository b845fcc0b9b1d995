/*
 * Relays a wishlist request from a product view to the group view's onWishlistUpdate listener and
 * wraps the caller's callbacks on the way. The success side becomes a WishlistEventHandler that
 * tracks the change and then calls the callback. The failure side becomes a WishlistResultHandler
 * that tracks the failure and then calls the reverter.
 */
package app.peltedor.zentabex;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class ProductEventForwarder extends ph0.m implements oh0.r_2 {
    public final PeltedorGroupView groupView;

    public ProductEventForwarder(PeltedorGroupView groupView) {
        super(4);
        this.groupView = groupView;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3, Object p4) {
        PeltedorEvent event = (PeltedorEvent) p1;
        STRProductItem item = (STRProductItem) p2;
        oh0.l_2 callback = (oh0.l_2) p3;
        oh0.l_2 reverter = (oh0.l_2) p4;
        ph0.k_2.h(event, "event");
        PeltedorGroupView peltedorGroupView = groupView;
        // Passing false means no product update event is sent to the current layer's page view.
        WishlistEventHandler successHandler = new WishlistEventHandler(event, peltedorGroupView, false, callback, item);
        WishlistResultHandler failureHandler = new WishlistResultHandler(peltedorGroupView, reverter, item);
        oh0.r_2 listener = peltedorGroupView.onWishlistUpdate;
        if (listener != null) {
            listener.i(event, item, successHandler, failureHandler);
        }
        return ah0.i0_2.a;
    }
}
