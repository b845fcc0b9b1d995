/*
 * Failure callback for adding a cart item, run with an STRCartEventResult. It tracks a
 * ProductCartAddFailed event and then passes the result to onResult. The cart item, index and
 * product describing the event are fixed at construction. The group item, story condition and cart
 * are read from the presenter at invoke time.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import app.media2.ProductEntry;
import tracking.SwipeDirection;
import ph0.k_2;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class CartItemAddFailedHandler extends m implements l_2 {
    public final STRCartItem cartItem;
    public final int index;
    public final l_2<STRCartEventResult, i0_2> onResult;
    public final ProductEntry productItem;
    public final PeltedorPresenter presenter;

    public CartItemAddFailedHandler(PeltedorPresenter peltedorPresenter, STRCartItem sTRCartItem, int i, ProductEntry productEntry, l_2<? super STRCartEventResult, i0_2> function1) {
        super(1);
        this.presenter = peltedorPresenter;
        this.cartItem = sTRCartItem;
        this.index = i;
        this.productItem = productEntry;
        this.onResult = (l_2<STRCartEventResult, i0_2>) function1;
    }

    public final Object invoke(Object obj) {
        STRCartEventResult sTRCartEventResult = (STRCartEventResult) obj;
        k_2.h(sTRCartEventResult, "it");
        PeltedorPresenter peltedorPresenter = this.presenter;
        // The cart read here is the presenter's current cart, which after a failed add may not
        // contain cartItem; cartItem and index still identify what was attempted.
        peltedorPresenter.tracker.trackCartEvent(SwipeDirection.ProductCartAddFailed, this.cartItem, this.index, peltedorPresenter.getPeltedorGroupItem$peltedor_release(), PeltedorPresenter.getStoryCondition(this.presenter), this.productItem, peltedorPresenter.getCart$peltedor_release());
        // Called without a null check and only after tracking, so onResult must be non-null.
        this.onResult.invoke(sTRCartEventResult);
        return i0_2.a;
    }
}
