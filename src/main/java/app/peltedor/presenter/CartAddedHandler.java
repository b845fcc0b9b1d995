/*
 * Callback run with an STRCart. It first records a ProductCartAdded cart event through the
 * presenter's tracker, then forwards the same cart to onResult. The cart item, index and product
 * are fixed at construction. The group item, story condition and cart are read from the presenter
 * when invoke runs, so they show its state at that moment.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import app.media2.ProductEntry;
import tracking.SwipeDirection;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class CartAddedHandler extends m implements l_2 {
    public final STRCartItem cartItem;
    public final int index;
    public final l_2<STRCart, i0_2> onResult;
    public final ProductEntry productItem;
    public final PeltedorPresenter presenter;

    public CartAddedHandler(PeltedorPresenter peltedorPresenter, STRCartItem sTRCartItem, int i, ProductEntry productEntry, l_2<? super STRCart, i0_2> function1) {
        super(1);
        this.presenter = peltedorPresenter;
        this.cartItem = sTRCartItem;
        this.index = i;
        this.productItem = productEntry;
        this.onResult = (l_2<STRCart, i0_2>) function1;
    }

    public final Object invoke(Object obj) {
        STRCart sTRCart = (STRCart) obj;
        PeltedorPresenter peltedorPresenter = this.presenter;
        // Tracking runs before onResult, so the event is recorded even if onResult later throws.
        peltedorPresenter.tracker.trackCartEvent(SwipeDirection.ProductCartAdded, this.cartItem, this.index, peltedorPresenter.getPeltedorGroupItem$peltedor_release(), PeltedorPresenter.getStoryCondition(this.presenter), this.productItem, peltedorPresenter.getCart$peltedor_release());
        // onResult is called without a null check, so a non-null callback is required.
        this.onResult.invoke(sTRCart);
        return i0_2.a;
    }
}
