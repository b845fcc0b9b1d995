/*
 * Relays a four-argument wishlist request (event, product, callback and reverter) to the
 * presenter's onWishlistUpdate listener unchanged. The listener is read at call time, and when
 * none is set the request is dropped, so this code invokes neither the callback nor the reverter.
 */
package app.peltedor.productview;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

public final class WishlistUpdateForwarder extends ph0.m implements oh0.r_2 {
    public final ProductCartPresenter presenter;

    public WishlistUpdateForwarder(ProductCartPresenter presenter) {
        super(4);
        this.presenter = presenter;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3, Object p4) {
        PeltedorEvent event = (PeltedorEvent) p1;
        STRProductItem product = (STRProductItem) p2;
        oh0.l_2 callback = (oh0.l_2) p3;
        oh0.l_2 reverter = (oh0.l_2) p4;
        ph0.k_2.h(event, "event");
        oh0.r_2 listener = this.presenter.getOnWishlistUpdate$peltedor_release();
        if (listener != null) {
            listener.i(event, product, callback, reverter);
        }
        return ah0.i0_2.a;
    }
}
