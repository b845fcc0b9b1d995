/*
 * Failure callback for an add-to-cart from the group view. It records a ProductCartAddFailed
 * tracking event with the cart item, its index, the current group item, story condition, cart
 * source and cart, then passes the same result on to the caller's callback. Tracking comes first,
 * so the failure is logged even if the callback throws.
 */
package app.peltedor.zentabex;

import app.media2.CartSource;
import app.peltedor.analytics.SwipeDirection;
import com.fentavio.peltedor.data.managers.product.STRCartEventResult;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

public final class CartAddFailureHandler extends ph0.m implements oh0.l_2 {
    public final PeltedorGroupView groupView;
    public final CartSource source;
    public final int index;
    public final STRCartItem cartItem;
    public final oh0.l_2<STRCartEventResult, ah0.i0_2> callback;

    public CartAddFailureHandler(PeltedorGroupView groupView, STRCartItem cartItem, int index, CartSource source, oh0.l_2<? super STRCartEventResult, ah0.i0_2> callback) {
        super(1);
        this.groupView = groupView;
        this.cartItem = cartItem;
        this.index = index;
        this.source = source;
        this.callback = (oh0.l_2<STRCartEventResult, ah0.i0_2>) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        STRCartEventResult it = (STRCartEventResult) p1;
        ph0.k_2.h(it, "it");
        PeltedorGroupView peltedorGroupView = groupView;
        peltedorGroupView.tracker.trackCart(
                SwipeDirection.ProductCartAddFailed, cartItem, index, peltedorGroupView.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.getStoryCondition(peltedorGroupView), source, peltedorGroupView.getCart$peltedor_release()
        );
        // The result is passed on unchanged; this handler only adds tracking in front of it.
        callback.invoke(it);
        return ah0.i0_2.a;
    }
}
