/*
 * Receives a cart event result from the buy-now listener and posts a CartResultUpdateTask to the
 * view, so the UI changes run later from the view's message queue instead of on the calling
 * thread.
 */
package app.peltedor.productview;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;

public final class CartResultForwarder extends ph0.m implements oh0.l_2 {
    public final ProductCartView view;
    public final ProductCartPresenter presenter;

    public CartResultForwarder(ProductCartView view, ProductCartPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        STRCartEventResult result = (STRCartEventResult) p1;
        ph0.k_2.h(result, "result");
        view.post(new CartResultUpdateTask(presenter, result));
        return ah0.i0_2.a;
    }
}
