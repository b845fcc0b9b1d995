/*
 * Wraps the caller's cart callback for a cart change made under a given action. Only when the
 * action is ProductUpdated and a cart item is present does it first report a ProductCartAdded
 * event to the group view's tracker. For any other action, or a null item, it just forwards the
 * cart. The callback runs once per invoke in every case.
 */
package app.peltedor.zentabex;

import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import app.media2.CartSource;
import app.peltedor.tracking.SwipeDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tracks a successful cart update for product updates, then forwards the cart to the caller's callback. */
public final class CartUpdatedAction extends Lambda implements Function1 {
    public final SwipeDirection action;
    public final STRCartItem cartItem;
    public final Function1<STRCart, Unit> callback;
    public final PeltedorGroupView storyLayer;
    public final int itemIndex;
    public final CartSource cartSource;

    public CartUpdatedAction(SwipeDirection swipeDirection, STRCartItem sTRCartItem, Function1<? super STRCart, Unit> function1, PeltedorGroupView peltedorGroupView, int i, CartSource cartSource) {
        super(1);
        this.action = swipeDirection;
        this.cartItem = sTRCartItem;
        this.callback = (Function1<STRCart, Unit>) function1;
        this.storyLayer = peltedorGroupView;
        this.itemIndex = i;
        this.cartSource = cartSource;
    }

    @Override
    public final Object invoke(Object o) {
        STRCart sTRCart = (STRCart) o;
        // Any other action skips tracking entirely. For example, an action of ProductCartAdded
        // only forwards the cart.
        if (this.action == SwipeDirection.ProductUpdated) {
            STRCartItem sTRCartItem = this.cartItem;
            if (sTRCartItem != null) {
                // The event carries the cart just received here rather than the cart the view
                // currently holds.
                this.storyLayer.tracker.trackCartEvent(SwipeDirection.ProductCartAdded, sTRCartItem, this.itemIndex, this.storyLayer.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.createStoryCondition(this.storyLayer), this.cartSource, sTRCart);
            }
        }
        this.callback.invoke(sTRCart);
        return Unit.INSTANCE;
    }
}
