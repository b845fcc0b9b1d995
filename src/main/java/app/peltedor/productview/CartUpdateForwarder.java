/*
 * Receives the updated cart from the buy-now listener without reading it, and posts a
 * CartRefreshTask for the presenter to the view so the refresh runs from the view's message queue.
 */
package app.peltedor.productview;

import com.fentavio.peltedor.data.managers.product.STRCart;

import app.peltedor.cart.CartRefreshTask;

public final class CartUpdateForwarder extends ph0.m implements oh0.l_2 {
    public final ProductCartView view;
    public final ProductCartPresenter presenter;

    public CartUpdateForwarder(ProductCartView view, ProductCartPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        STRCart cart = (STRCart) p1;
        view.post(new CartRefreshTask(presenter, 1));
        return ah0.i0_2.a;
    }
}
